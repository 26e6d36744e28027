package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * One prize of the lucky draw wheel.
 */
public class LuckList implements Serializable {

    /**
     * A prize is known only by its amount, with no id or name.
     */
    private double price;

    public double getPrice() {
        return price;
    }
}
