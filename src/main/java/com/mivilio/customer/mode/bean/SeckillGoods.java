/*
 * Read-only holder for a seckill offer. It pairs the shop and goods ids and the shop name with the
 * offer price at the top level. A nested Goods object carries the title, image and real_price. The
 * two prices are kept apart, so the offer price and the old price can be shown side by side.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A seckill (秒杀) offer: price is the offer price, goods.real_price the old one.
 */
public class SeckillGoods implements Serializable {

    private int shop_id;
    private int goods_id;
    private String shop_name;
    private double price;
    /**
     * A nested object rather than flat fields; callers reach title, image and real_price through
     * getGoods().
     */
    private Goods goods;

    public int getShop_id() {
        return shop_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public double getPrice() {
        return price;
    }

    public Goods getGoods() {
        return goods;
    }

    /**
     * The goods on offer.
     */
    public static class Goods implements Serializable {

        private String title;
        private String details_figure;
        /**
         * A double like price above, so the two can be compared or subtracted directly.
         */
        private double real_price;//原价

        public String getTitle() {
            return title;
        }

        public String getDetails_figure() {
            return details_figure;
        }

        public double getReal_price() {
            return real_price;
        }
    }
}
