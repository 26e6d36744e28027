/*
 * Public fields describing one crash report. appName starts with a fixed default that callers may
 * overwrite.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

public class CrashInfo implements Serializable {

	public long createTime;//崩溃时间
	public String deviceName;//设备名称
	public String systemVersion;//系统版本号
	public String crashDetail;//堆栈信息
	public String appName = "ShopCustomer";//app名称
	public String appVersion;
	public int type;

}
