/*
 * Describes one goods line in a cart as a serializable bean: title, stock and purchase limits,
 * price and discount figures, packing cost, the chosen spec set and whether the line is required.
 * Every field has a getter and setter that only store or return it. Prices are mostly held as
 * Strings and must be parsed before any arithmetic. Spec items are kept as a list of ShopCarItem.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCarBean implements Serializable{
    private int goods_id;
    private String title;
    /**
     * These quantity and status values are primitive ints, so an absent value reads as 0.
     */
    private int shelves_status;
    private int purchase_quantity;
    private int stock_num;
    /**
     * The only double among the price figures; price, packing_expense and the discount and total
     * prices below are Strings.
     */
    private double discount;
    private int discount_astrict;
    private String price;
    private String packing_expense;
    /**
     * Read through getIs_show rather than an is-prefixed getter, so tools that look for boolean
     * isX accessors will not find it.
     */
    private boolean is_show;
    private int favorable;
    private int goods_num;
    /**
     * An int, unlike price, so spec prices hold whole numbers only.
     */
    private int spec_price;
    private int is_discount;
    private int dis_num;
    private String details_figure;

    private String discount_price;// 商品的折扣价  （满赠商品）
    private String one_discount_price;// 商品的单件折扣价
    private String sum_real_price;// 满赠规则判定单价
    private String all_price;// 所有商品一共的价格
    private String sum_all_price;// 所有商品一共的原价
    /**
     * The field is named itme, but its accessors are getItem and setItem, and toString labels it
     * itme.
     */
    private List<ShopCarItem> itme;// 商品规格集合
    private String spec_key;// 商品规格套餐
    private String spec_key_name;// 商品规格名称
    /**
     * Set to 0 explicitly, the same value an int field gets by default.
     */
    private int is_required=0;//是否是必选商品，0不是，1是


    public String getSum_real_price() {
        return sum_real_price;
    }

    public void setSum_real_price(String sum_real_price) {
        this.sum_real_price = sum_real_price;
    }

    public int getIs_required() {
        return is_required;
    }

    public void setIs_required(int is_required) {
        this.is_required = is_required;
    }

    public String getSpec_key() {
        return spec_key;
    }

    public void setSpec_key(String spec_key) {
        this.spec_key = spec_key;
    }

    public String getSpec_key_name() {
        return spec_key_name;
    }

    public void setSpec_key_name(String spec_key_name) {
        this.spec_key_name = spec_key_name;
    }

    /**
     * Returns the stored list itself, so edits to it change this bean.
     */
    public List<ShopCarItem> getItem() {
        return itme;
    }

    public void setItem(List<ShopCarItem> itme) {
        this.itme = itme;
    }

    public String getDetails_figure() {
        return details_figure;
    }

    public void setDetails_figure(String details_figure) {
        this.details_figure = details_figure;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getOne_discount_price() {
        return one_discount_price;
    }

    public void setOne_discount_price(String one_discount_price) {
        this.one_discount_price = one_discount_price;
    }

    public String getAll_price() {
        return all_price;
    }

    public void setAll_price(String all_price) {
        this.all_price = all_price;
    }

    public String getSum_all_price() {
        return sum_all_price;
    }

    public void setSum_all_price(String sum_all_price) {
        this.sum_all_price = sum_all_price;
    }

    public int getDis_num() {
        return dis_num;
    }

    public void setDis_num(int dis_num) {
        this.dis_num = dis_num;
    }

    public int getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(int is_discount) {
        this.is_discount = is_discount;
    }

    public int getSpec_price() {
        return spec_price;
    }

    public void setSpec_price(int spec_price) {
        this.spec_price = spec_price;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public int getFavorable() {
        return favorable;
    }

    public void setFavorable(int favorable) {
        this.favorable = favorable;
    }

    /**
     * Returns the primitive flag, false until setIs_show(true) is called.
     */
    public boolean getIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public String getPacking_expense() {
        return packing_expense;
    }

    public void setPacking_expense(String packing_expense) {
        this.packing_expense = packing_expense;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getDiscount_astrict() {
        return discount_astrict;
    }

    public void setDiscount_astrict(int discount_astrict) {
        this.discount_astrict = discount_astrict;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getStock_num() {
        return stock_num;
    }

    public void setStock_num(int stock_num) {
        this.stock_num = stock_num;
    }

    public int getPurchase_quantity() {
        return purchase_quantity;
    }

    public void setPurchase_quantity(int purchase_quantity) {
        this.purchase_quantity = purchase_quantity;
    }

    public int getShelves_status() {
        return shelves_status;
    }

    public void setShelves_status(int shelves_status) {
        this.shelves_status = shelves_status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    @Override
    public String toString() {
        // Prints every field except sum_real_price, so that value never appears in log output
        // built from this method.
        return "ShopCarBean{" +
                "goods_id=" + goods_id +
                ", title='" + title + '\'' +
                ", shelves_status=" + shelves_status +
                ", purchase_quantity=" + purchase_quantity +
                ", stock_num=" + stock_num +
                ", discount=" + discount +
                ", discount_astrict=" + discount_astrict +
                ", price='" + price + '\'' +
                ", packing_expense='" + packing_expense + '\'' +
                ", is_show=" + is_show +
                ", favorable=" + favorable +
                ", goods_num=" + goods_num +
                ", spec_price=" + spec_price +
                ", is_discount=" + is_discount +
                ", dis_num=" + dis_num +
                ", details_figure='" + details_figure + '\'' +
                ", discount_price='" + discount_price + '\'' +
                ", one_discount_price='" + one_discount_price + '\'' +
                ", all_price='" + all_price + '\'' +
                ", sum_all_price='" + sum_all_price + '\'' +
                ", itme=" + itme +
                ", spec_key='" + spec_key + '\'' +
                ", spec_key_name='" + spec_key_name + '\'' +
                ", is_required=" + is_required +
                '}';
    }
}
