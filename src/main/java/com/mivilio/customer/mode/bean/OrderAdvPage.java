/*
 * Wraps one OrderAdvBean under the advpop field, which stays null until set.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

public class OrderAdvPage implements Serializable {

    private OrderAdvBean advpop;

    public OrderAdvBean getAdvpop() {
        return advpop;
    }

    public void setAdvpop(OrderAdvBean advpop) {
        this.advpop = advpop;
    }
}
