package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * Member state of the user in the current area.
 */
public class VipBean implements Serializable {

    /**
     * An int flag, unlike is_member. Membership counts as open only when the value is 1.
     */
    private int is_open;//1.开启会员
    private boolean is_member;
    private String total_money;//每月红包

    public int getIs_open() {
        return is_open;
    }

    public boolean isIs_member() {
        return is_member;
    }

    public String getTotal_money() {
        return total_money;
    }
}
