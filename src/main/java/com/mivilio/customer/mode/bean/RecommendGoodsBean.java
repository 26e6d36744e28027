/*
 * Read-only holder for one recommended goods item: its shop id, title, price, and details image
 * address, all reached through getters only.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A goods recommended on the payment result screen.
 */
public class RecommendGoodsBean implements Serializable {

    private int shop_id;
    private String title;
    private String price;
    private String details_figure;

    public int getShop_id() {
        return shop_id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The price is kept as text rather than a number, so callers show or parse it themselves.
     */
    public String getPrice() {
        return price;
    }

    public String getDetails_figure() {
        return details_figure;
    }
}
