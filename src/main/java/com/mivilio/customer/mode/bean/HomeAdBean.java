/*
 * Pairs a HomeAd and a HomeRedBean in one serializable holder. Each stays null until its setter
 * runs.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

public class HomeAdBean implements Serializable {

    private HomeAd adv;
    private HomeRedBean coupon;

    public HomeAd getAdv() {
        return adv;
    }

    public void setAdv(HomeAd adv) {
        this.adv = adv;
    }

    public HomeRedBean getCoupon() {
        return coupon;
    }

    public void setCoupon(HomeRedBean coupon) {
        this.coupon = coupon;
    }
}
