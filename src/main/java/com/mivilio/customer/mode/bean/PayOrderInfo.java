/*
 * Holds the unpaid order a submit returns, read-only. Its order_id, order_sn, order_amount and
 * shop_id are what the pay screens copy into an OrderBean.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * The order a submit creates, before payment.
 */
public class PayOrderInfo implements Serializable {

    private int order_id;
    private String order_sn;
    private double order_amount;
    /**
     * Text here, unlike the int shop_id of OrderBean.
     */
    private String shop_id;
    private int pay_status;//1.已支付

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public double getOrder_amount() {
        return order_amount;
    }

    public String getShop_id() {
        return shop_id;
    }

    public int getPay_status() {
        return pay_status;
    }
}
