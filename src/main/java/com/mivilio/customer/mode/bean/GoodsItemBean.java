package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * One option of a goods spec group (e.g. "大份"), with the price it adds.
 */
public class GoodsItemBean implements Serializable {

    /**
     * item_id is the value that goes into spec_key.
     */
    private int item_id;
    private String item;
    private double price;

    public int getItem_id() {
        return item_id;
    }

    public String getItem() {
        return item;
    }

    /**
     * Example: a goods at 12 with this item adding 3 costs 15.
     */
    public double getPrice() {
        return price;
    }
}
