/*
 * Carries one shop goods as loaded: prices, limits, counters and spec groups. Each ItmeForSpecBean
 * group lists its GoodsItemBean options. Only bean has a setter, so the rest cannot change after
 * loading. bean is the one client-side value: it is set when an add button is tapped, so the cart
 * animation knows where to start.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods of a shop. discount is a multiplier held as text ("0.0" and "1.0" mean no discount,
 * "0.8" is 8折); stock_num -1 means unlimited stock; discount_astrict and purchase_quantity 0 mean
 * no limit.
 */
public class GoodsBean implements Serializable {

    private int goods_id;
    private int shop_id;
    private String title;
    private String intro;//简介
    private String details_figure;//图片,逗号分隔
    private String units;//单位
    private double price;
    private double real_price;//秒杀商品原价
    /**
     * Held as text, so it must be parsed before any arithmetic. Under the class rule, a price of
     * 20 with "0.8" gives 16 per unit, for at most discount_astrict units per order when that
     * limit is non-zero.
     */
    private String discount;//折扣
    private int discount_astrict;//每单折扣限购份数
    private int purchase_quantity;//限购数量
    /**
     * Check for -1 before comparing stock with a wanted quantity; otherwise an unlimited goods
     * would look sold out.
     */
    private int stock_num;//库存 -1.无限
    private int is_required;//大于0为必选商品
    private int is_seck;//1.秒杀商品
    private int sold_num;//销量
    private int favorable;//好评率
    private int praise;//点赞数
    private int stamp;//踩数
    private List<ItmeForSpecBean> itme_for_spec;//规格
    /**
     * Not part of the loaded goods data. It is set through setBean from the tapped button's
     * PointBean and stays null until then.
     */
    private PointBean bean;//点击加入时的位置,用于购物车动画

    public int getGoods_id() {
        return goods_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getDetails_figure() {
        return details_figure;
    }

    public String getUnits() {
        return units;
    }

    public double getPrice() {
        return price;
    }

    public double getReal_price() {
        return real_price;
    }

    public String getDiscount() {
        return discount;
    }

    public int getDiscount_astrict() {
        return discount_astrict;
    }

    public int getPurchase_quantity() {
        return purchase_quantity;
    }

    public int getStock_num() {
        return stock_num;
    }

    public int getIs_required() {
        return is_required;
    }

    public int getIs_seck() {
        return is_seck;
    }

    public int getSold_num() {
        return sold_num;
    }

    public int getFavorable() {
        return favorable;
    }

    public int getPraise() {
        return praise;
    }

    public int getStamp() {
        return stamp;
    }

    public List<ItmeForSpecBean> getItme_for_spec() {
        return itme_for_spec;
    }

    public PointBean getBean() {
        return bean;
    }

    public void setBean(PointBean bean) {
        this.bean = bean;
    }

    /**
     * A spec group: select_type 0 picks exactly one item, 1 any number.
     */
    public static class ItmeForSpecBean implements Serializable {

        private int spec_id;
        private String name;
        /**
         * Only 0 and 1 are defined. A group with 0 needs exactly one of its items chosen before
         * the goods can be added.
         */
        private int select_type;
        /**
         * Options of the group. Their item_id values are what GoodsRowBean.spec_key joins with
         * "_".
         */
        private List<GoodsItemBean> item;

        public int getSpec_id() {
            return spec_id;
        }

        public String getName() {
            return name;
        }

        public int getSelect_type() {
            return select_type;
        }

        public List<GoodsItemBean> getItem() {
            return item;
        }
    }
}
