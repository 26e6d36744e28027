package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A coupon or red packet. type 1 a shop coupon (领取), 2 a member red packet (兑换), 3 a coupon
 * the order sends as cid. condition is the minimum goods amount (0 = none); usable 1 when it can be
 * used on this order; goods_id 0 when it is not tied to one goods.
 */
public class CouponBean implements Serializable {

    private int id;
    private int type;
    private String title;
    private double money;
    /**
     * Example: money 5 with condition 30 needs goods worth at least 30. With condition 0, any
     * amount qualifies.
     */
    private double condition;
    /**
     * An int flag, not a boolean. Compare it with 1, since any other value means the coupon can't
     * be used here.
     */
    private int usable;
    private int goods_id;
    /**
     * start_time and end_time are text. Parse them before comparing with a clock.
     */
    private String start_time;
    private String end_time;
    private String desc;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public double getMoney() {
        return money;
    }

    public double getCondition() {
        return condition;
    }

    public int getUsable() {
        return usable;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getDesc() {
        return desc;
    }
}
