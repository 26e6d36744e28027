/*
 * Carries a few order-related inputs as a serializable bean: a shop id, two boolean flags and two
 * double prices, each set and read through plain accessors with no checks or arithmetic.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

public class OrderParams implements Serializable {

    private boolean isFirst;
    /**
     * use is explicitly set to false, which is the same as the default; isFirst has no initializer
     * and also starts false.
     */
    private boolean use = false;
    private double reducePrice;
    private double goodsPrice;
    private int shopid;

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public boolean isFirst() {
        return isFirst;
    }

    /**
     * setFirst writes the field isFirst, whose accessor names drop the "is" prefix.
     */
    public void setFirst(boolean first) {
        this.isFirst = first;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public double getReducePrice() {
        return reducePrice;
    }

    public void setReducePrice(double reducePrice) {
        this.reducePrice = reducePrice;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}
