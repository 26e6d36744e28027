package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A status sent as a key and its label, e.g. OrderInfo.distribution_status (key 0 = not yet
 * delivered by a rider) or who_cancel (value is shown before "订单").
 */
public class EnumBody implements Serializable {

    /**
     * key carries the meaning and value only the label, so branch on key.
     */
    private int key;
    private String value;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
