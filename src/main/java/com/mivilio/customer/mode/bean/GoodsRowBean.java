package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * One cart line in an order or price request (goods_row). spec_key is the chosen spec item ids
 * joined by "_"; is_discount 1 when the line is bought at the discount price.
 */
public class GoodsRowBean implements Serializable {

    /**
     * Setters only, because the row is built for sending and never read back.
     */
    private int goods_id;
    private int goods_num;
    /**
     * Example: items 3 and 7 give "3_7".
     */
    private String spec_key;
    /**
     * An int flag: 1 means discounted, any other value means not.
     */
    private int is_discount;
    private int discount_num;

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public void setSpec_key(String spec_key) {
        this.spec_key = spec_key;
    }

    public void setIs_discount(int is_discount) {
        this.is_discount = is_discount;
    }

    public void setDiscount_num(int discount_num) {
        this.discount_num = discount_num;
    }
}
