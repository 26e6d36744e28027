package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The coupon offer of the home pop-up: id is claimed through getHomeRed as coupon_id.
 */
public class HomeRedBean implements Serializable {

    /**
     * This id, not the ids of the couponlist entries, is what getHomeRed sends as coupon_id.
     */
    private int id;
    private List<HomeRedList> couponlist;//红包列表

    public int getId() {
        return id;
    }

    public List<HomeRedList> getCouponlist() {
        return couponlist;
    }
}
