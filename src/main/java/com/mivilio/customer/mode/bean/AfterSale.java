/*
 * Holds an after-sale request in public fields, plus a method that turns the integer status into a
 * display label.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

public class AfterSale implements Serializable {
	//Status: 0 申请中 1成功 2失败
	public static int STATUS_ASKING = 0;
	public static int STATUS_SUCCEED = 1;
	public static int STATUS_FAILED = 2;
	public int user_id;
	public int id;

	public int order_id;
	public double money;
	public int area_id;
	public int shop_id;
	public String cause;
	public String refuse_cause;
	public String created_at;
	public String updated_at;
	public List<String> picture;
	public String action_desc;
	public int status;
	public String status_desc;

	/**
	 * Switches on the literals 1 and 2 rather than the STATUS_ fields, so changing those fields
	 * does not change the labels. Any other value, including 0, gets the default label.
	 */
	public String getStateDesc() {
		switch (status) {
			case 1:
				return "成功";
			case 2:
				return "拒绝";
			default:
				return "申请中";
		}
	}

}
