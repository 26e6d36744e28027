/*
 * One lucky-draw winner as loaded: the prize amount and the winner's mobile number. It has no
 * setters.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * One winner of the lucky draw.
 */
public class LuckListBean implements Serializable {

    private double price;
    private String mobile;

    public double getPrice() {
        return price;
    }

    public String getMobile() {
        return mobile;
    }
}
