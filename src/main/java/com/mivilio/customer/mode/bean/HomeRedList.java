/*
 * Holds an amount and a use condition as doubles, plus an expiry kept as unparsed text.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

public class HomeRedList implements Serializable {

    /**
     * A double cannot hold most decimal fractions exactly, so exact equality checks on these
     * values may fail.
     */
    private double money;
    private double use_condition;
    private String expires_at;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getUse_condition() {
        return use_condition;
    }

    public void setUse_condition(double use_condition) {
        this.use_condition = use_condition;
    }

    public String getExpires_at() {
        return expires_at;
    }

    public void setExpires_at(String expires_at) {
        this.expires_at = expires_at;
    }
}
