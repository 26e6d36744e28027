/*
 * Collects the filters for a shop-list request. A screen builds one through a constructor and
 * setters, and HttpClient turns the fields into request parameters.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * Filters of the shop list. HttpClient sends only the non-empty strings ("asc"/"desc") and the
 * non-zero ints, under these names.
 */
public class GetShopParams implements Serializable {

    private String sort;//综合排序
    private String avg_minute;//出餐时间
    private String sales;//销量
    private String store_ratings;//评分
    private int is_new;//1.新店
    /**
     * There is no setter for this field. A type filter can only be chosen through the int
     * constructor when the object is built.
     */
    private int type_id;//商家类型

    /**
     * Leaves all four strings null and both ints 0, so under the class rule no filter is sent.
     */
    public GetShopParams() {
    }

    public GetShopParams(int type_id) {
        this.type_id = type_id;
    }

    /**
     * Sets only sort. The other filters stay unset until their setters are called.
     */
    public GetShopParams(String sort) {
        this.sort = sort;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getAvg_minute() {
        return avg_minute;
    }

    public void setAvg_minute(String avg_minute) {
        this.avg_minute = avg_minute;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getStore_ratings() {
        return store_ratings;
    }

    public void setStore_ratings(String store_ratings) {
        this.store_ratings = store_ratings;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getType_id() {
        return type_id;
    }
}
