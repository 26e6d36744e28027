package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A goods of the points mall. Stock left is create_num minus sales; flag 0 asks for the
 * receiver's name, phone and address.
 */
public class IntegralGoods implements Serializable {

    private int id;
    private String title;
    private String details_figure;//图片,逗号分隔
    private String candicine_url;//详情链接
    private int conversion_integral;//所需积分
    /**
     * Example: create_num 100 and sales 37 leave 63 in stock. 0 or less means none are left.
     */
    private int create_num;//总数
    private int sales;//已兑换
    /**
     * Only 0 is described. Any other value skips the receiver form.
     */
    private int flag;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails_figure() {
        return details_figure;
    }

    public String getCandicine_url() {
        return candicine_url;
    }

    public int getConversion_integral() {
        return conversion_integral;
    }

    public int getCreate_num() {
        return create_num;
    }

    public int getSales() {
        return sales;
    }

    public int getFlag() {
        return flag;
    }
}
