package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * The relay rider of an order.
 */
public class JlInfoBean implements Serializable {

    /**
     * Carries only a phone number, with no name or position.
     */
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
