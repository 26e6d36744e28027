/*
 * Serializable bean holding only use_end_time, a String returned exactly as set and null until
 * then.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

public class RedEnvelopesCoupon implements Serializable {


    private String use_end_time;

    public String getUse_end_time() {
        return use_end_time;
    }

    public void setUse_end_time(String use_end_time) {
        this.use_end_time = use_end_time;
    }
}
