/*
 * Carries the small set of values that identify one cart entry: shop, goods, count, chosen spec
 * ids and names, and entry type flags. Constructors fill goods id and count, and the
 * three-argument form also builds the underscore-joined spec id string; the shop id, type and
 * discount flags are left to setters. Fields start at shop_id 0, goods_num 1, type 0 and
 * discount_num 0.
 */
package com.mivilio.customer.mode.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ShopCarGoods implements Serializable {
    /**
     * shop_id  商家id
     * goods_id : 商品id
     * goods_num : 商品个数
     */
    private int shop_id;
    private int goods_id;
    /**
     * Starts at 1, so an object made with the no-argument constructor counts one unit until
     * setGoods_num runs.
     */
    private int goods_num=1;
    /**
     * The spec item ids joined with "_"; the three-argument constructor joins its List<Integer>
     * the same way.
     */
    private String item_ids;
    /**
     * Stored independently of item_ids; no constructor fills it, so it stays null until
     * setItemNames is called.
     */
    private String itemNames;


    /**
     * 0：单点  1：加入购物车   2：我的爱心
     */
    private int type=0;

    /**
     * 标记是否是单点满赠商品为1，否为0，默认为0
     */
    private int discount_num=0;

    private boolean is_discount;//是否打折

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDiscount_num() {
        return discount_num;
    }

    public void setDiscount_num(int discount_num) {
        this.discount_num = discount_num;
    }

    /**
     * Getter for the is_discount boolean, named isIs_discount after the field.
     */
    public boolean isIs_discount() {
        return is_discount;
    }

    public void setIs_discount(boolean is_discount) {
        this.is_discount = is_discount;
    }

    public ShopCarGoods() {
    }

    /**
     * Leaves item_ids and itemNames null and shop_id 0; callers set the shop with setShop_id.
     */
    public ShopCarGoods(int goods_id, int goods_num) {
        this.goods_id = goods_id;
        this.goods_num = goods_num;
    }

    /**
     * Stores the same two values as the two-argument constructor, and the item ids joined with
     * "_" as setItem_ids takes them.
     */
    public ShopCarGoods(int goods_id, int goods_num, List<Integer> item_ids) {
        this.goods_id = goods_id;
        this.goods_num = goods_num;
        // For a list of 3, 7 and 12 this stores "3_7_12"; an empty list stores an empty string.
        this.item_ids = TextUtils.join("_", item_ids);
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    /**
     * Neither constructor sets this, so it reads 0 until setShop_id is called.
     */
    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getItem_ids() {
        return item_ids;
    }

    public void setItem_ids(String item_ids) {
        this.item_ids = item_ids;
    }

    public String getItemNames() {
        return itemNames;
    }

    public void setItemNames(String itemNames) {
        this.itemNames = itemNames;
    }

    @Override
    public String toString() {
        // Prints all eight fields, including the type and discount flags.
        return "ShopCarGoods{" +
                "shop_id=" + shop_id +
                ", goods_id=" + goods_id +
                ", goods_num=" + goods_num +
                ", item_ids='" + item_ids + '\'' +
                ", itemNames='" + itemNames + '\'' +
                ", type=" + type +
                ", discount_num=" + discount_num +
                ", is_discount=" + is_discount +
                '}';
    }
}
