/*
 * Holds one order entry for a bill list, adding order fields to the members inherited from
 * SelectBean. The order's shop is carried as a nested ShopBean.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * If SelectBean does not itself implement Serializable, its fields are not written when this
 * object is serialized.
 */
public class BillOrderBean extends SelectBean implements Serializable {


    private int order_id;
    private int shop_id;
    /**
     * The amount is a double, while shipping_fee is a String, so adding the two together needs a
     * parse step first.
     */
    private double order_amount;
    private String created_at;
    private boolean is_connect;
    private String shipping_fee;
    /**
     * Null unless set. The stored reference is returned unchanged.
     */
    private ShopBean order_shop;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }


    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }


    public double getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(double order_amount) {
        this.order_amount = order_amount;
    }


    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public boolean isIs_connect() {
        return is_connect;
    }

    public void setIs_connect(boolean is_connect) {
        this.is_connect = is_connect;
    }


    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }


    public ShopBean getOrder_shop() {
        return order_shop;
    }

    public void setOrder_shop(ShopBean order_shop) {
        this.order_shop = order_shop;
    }


}
