package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * Payment state of an order (status true = paid), or the card-pay page (redirectUrl).
 */
public class OrderStatusBean implements Serializable {

    /**
     * false is also the value when never filled, so a missing status reads as unpaid.
     */
    private boolean status;
    private String redirectUrl;

    public boolean isStatus() {
        return status;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
