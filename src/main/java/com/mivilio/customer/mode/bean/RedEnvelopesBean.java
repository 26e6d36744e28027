package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A red envelope of the coupon centre; coupon is set once the user holds it.
 */
public class RedEnvelopesBean implements Serializable {

    private int id;
    /**
     * Amounts are doubles, so use Arith for sums to avoid binary rounding errors.
     */
    private double price;
    private double use_condition;//满多少可用
    /**
     * Null until the user holds the envelope, so check it before reading.
     */
    private RedEnvelopesCoupon coupon;

    public int getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public double getUse_condition() {
        return use_condition;
    }

    public RedEnvelopesCoupon getCoupon() {
        return coupon;
    }
}
