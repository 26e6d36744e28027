/*
 * Mutable holder with a getter and a setter for each of its six strings. In a new instance they
 * are all null, so prefill code must handle a field that was never entered.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * The last invoice details the user entered, kept by PreferencesHelper.saveBill to prefill the
 * next request.
 */
public class BillPs implements Serializable {

    private String company;
    /**
     * Tax number, the same value BillDetailBean keeps as duty_paragraph.
     */
    private String num;//税号
    private String email;
    private String name;
    private String mobile;
    private String address;

    public String getCompany() {
        return company;
    }

    /**
     * Setters store the value as given, with no trimming or checks.
     */
    public void setCompany(String company) {
        this.company = company;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
