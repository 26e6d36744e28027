/*
 * Holds the pieces of one home-page response: a background image string, a single AdBean, and
 * lists of banners, notices, shop types, recommended shops and seckill goods. Every member is
 * plain state behind a getter and setter, with no checks or copies.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

public class HomeData implements Serializable {


    private String background_img;
    private AdBean ad;
    /**
     * Each list is null when it was never set, so callers must check before iterating.
     */
    private List<BannerBean> banner;
    private List<NoticeBean> notice;
    private List<ShopTypeBean> shop_type;
    private List<ShopBean> recommend_shop;


    //    秒杀活动商品
    private List<SeckillGoods> seckill_goods;

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public List<SeckillGoods> getSeckill_goods() {
        return seckill_goods;
    }

    public void setSeckill_goods(List<SeckillGoods> seckill_goods) {
        this.seckill_goods = seckill_goods;
    }

    public AdBean getAd() {
        return ad;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public void setNotice(List<NoticeBean> notice) {
        this.notice = notice;
    }

    public List<ShopTypeBean> getShop_type() {
        return shop_type;
    }

    public void setShop_type(List<ShopTypeBean> shop_type) {
        this.shop_type = shop_type;
    }

    public List<ShopBean> getRecommend_shop() {
        return recommend_shop;
    }

    public void setRecommend_shop(List<ShopBean> recommend_shop) {
        this.recommend_shop = recommend_shop;
    }

    /**
     * Omits background_img and seckill_goods, so those two never appear in this output. The other
     * members print through their own toString methods, and a null one prints as "null".
     */
    @Override
    public String toString() {
        return "HomeData{" +
                "banner=" + banner +
                ", notice=" + notice +
                ", shop_type=" + shop_type +
                ", recommend_shop=" + recommend_shop +
                ", ad=" + ad +
                '}';
    }
}
