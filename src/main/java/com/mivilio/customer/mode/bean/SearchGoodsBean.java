/*
 * Read-only holder for a goods item shown under a shop row: title, image, price, discounted price
 * and discount rate.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A goods shown under a shop row; discount between 0 and 1 shows discount_price.
 */
public class SearchGoodsBean implements Serializable {

    private String title;
    private String details_figure;
    private String price;
    /**
     * Both prices are kept as text while discount is a double, so the rate can be compared
     * numerically and the price strings shown as they are.
     */
    private String discount_price;
    private double discount;

    public String getTitle() {
        return title;
    }

    public String getDetails_figure() {
        return details_figure;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public double getDiscount() {
        return discount;
    }
}
