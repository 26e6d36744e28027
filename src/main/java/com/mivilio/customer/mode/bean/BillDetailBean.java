/*
 * Read-only holder of one invoice request and the shop it belongs to. It has getters only, so its
 * values are whatever the instance was built with.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * An invoice request. type 1 company (with duty_paragraph) or 2; receive_way 1 by email,
 * 2 by post (name, mobile, address); status above 0 means issued.
 */
public class BillDetailBean implements Serializable {

    private int id;
    private int type;//发票类型
    private int receive_way;//接收方式 1.邮箱 2.邮寄
    /**
     * A primitive int that defaults to 0, which counts as not issued.
     */
    private int status;
    private String company;//公司名称
    private String duty_paragraph;//税号
    private String desc;//发票内容
    /**
     * Kept as text, so no rounding or formatting of the amount happens here.
     */
    private String money;//发票金额
    private String email;
    private String name;
    private String mobile;
    private String address;
    private String created_at;
    /**
     * A reference, so it is null unless the request was built with its shop.
     */
    private ShopBean shop;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getReceive_way() {
        return receive_way;
    }

    public int getStatus() {
        return status;
    }

    public String getCompany() {
        return company;
    }

    public String getDuty_paragraph() {
        return duty_paragraph;
    }

    public String getDesc() {
        return desc;
    }

    public String getMoney() {
        return money;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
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

    public ShopBean getShop() {
        return shop;
    }
}
