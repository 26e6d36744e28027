/*
 * Carries one goods line of an order. praise and stamp are the only mutable fields, set as the
 * user rates each line on the comment screen.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * One goods line of an order. praise and stamp are set by the comment screen (1 good, 1 bad).
 */
public class OrderGoodsBean implements Serializable {

    private int goods_id;
    private String goods_name;
    /**
     * Uses the same "_"-joined item id format that GoodsRowBean.spec_key takes.
     */
    private String spec_key;//规格项id, 如"3_7"
    private String spec_key_name;//规格
    private int goods_num;//数量
    private String details_figure;
    private double goods_price;
    private double spec_price;
    /**
     * Text like GoodsBean.discount. Both "0.0" and "1.0" mean full price, so check for both before
     * applying it.
     */
    private String discount;//折扣 "0.0"/"1.0"为不打折
    private int flag;//快递代取
    private String remark;//取货码
    /**
     * Starts at 0. The comment screen sets 1 for a good rating, and stamp works the same way for a
     * bad one.
     */
    private int praise;//好评
    private int stamp;//差评

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getSpec_key() {
        return spec_key;
    }

    public String getSpec_key_name() {
        return spec_key_name;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public String getDetails_figure() {
        return details_figure;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public double getSpec_price() {
        return spec_price;
    }

    public String getDiscount() {
        return discount;
    }

    public int getFlag() {
        return flag;
    }

    public String getRemark() {
        return remark;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public int getStamp() {
        return stamp;
    }

    public void setStamp(int stamp) {
        this.stamp = stamp;
    }
}
