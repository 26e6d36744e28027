/*
 * Holds one points-mall exchange as loaded: who received the goods, their phone and address, when
 * it was exchanged, and the exchanged IntegralGoods. It has no setters or constructor arguments,
 * so its fields are filled only by deserialization.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A points-mall exchange: the goods and where it was sent.
 */
public class ExchangeRecord implements Serializable {

    private String consignee;
    private String mobile;
    private String address;
    private String created_at;
    private IntegralGoods integral_goods;

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getCreated_at() {
        return created_at;
    }

    public IntegralGoods getIntegral_goods() {
        return integral_goods;
    }
}
