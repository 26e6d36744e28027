/*
 * Groups five lists of CouponBean in one object, each reached through its own getter and setter.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

public class CouponPage implements Serializable {


    /**
     * These field names start with capitals, unlike the snake_case fields of the other beans.
     * Anything that maps data by field name must match these exact spellings.
     */
    private List<CouponBean> ShopRedPacket;

    private List<CouponBean> RedpacketList;

    private List<CouponBean> ExchangeList;

    private List<CouponBean> ReceiveList;

    private List<CouponBean> CoupList;

    public List<CouponBean> getExchangeList() {
        return ExchangeList;
    }

    public void setExchangeList(List<CouponBean> ExchangeList) {
        this.ExchangeList = ExchangeList;
    }

    public List<CouponBean> getRedpacketList() {
        return RedpacketList;
    }

    public void setRedpacketList(List<CouponBean> RedpacketList) {
        this.RedpacketList = RedpacketList;
    }

    /**
     * Setters store the given reference unchanged, so a null list stays null and the getter
     * returns that same list.
     */
    public void setShopRedPacket(List<CouponBean> shopRedPacket) {
        ShopRedPacket = shopRedPacket;
    }

    public List<CouponBean> getShopRedPacket() {
        return ShopRedPacket;
    }

    public void setReceiveList(List<CouponBean> receiveList) {
        ReceiveList = receiveList;
    }

    public List<CouponBean> getReceiveList() {
        return ReceiveList;
    }

    public void setCoupList(List<CouponBean> CoupList) {
        this.CoupList = CoupList;
    }

    public List<CouponBean> getCoupList() {
        return CoupList;
    }
}
