/*
 * Holds one order as the order lists receive it: ids, status codes, money, timestamps, the shop,
 * riders and goods lines. Most fields are read-only. The four setters let the pay screens fill an
 * otherwise empty order from a PayOrderInfo, and every field they leave unset stays 0 or null.
 * after_sale is public and read directly rather than through a getter.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One order of the order lists; the pay screens get one built from a PayOrderInfo (order_id,
 * order_sn, order_amount, shop_id).
 */
public class OrderBean implements Serializable {

    /**
     * Read directly by the order list, like OrderInfo.after_sale; null without a refund request.
     */
    public AfterSale after_sale;

    private int order_id;
    private String order_sn;
    private int shop_id;
    private int area_id;
    private int order_type;//0.即时 1.预定
    private int delivery_type;//0.外卖 1.自取
    /**
     * 3 and 5 both end the order as cancelled. who_cancel carries the label of the side that
     * cancelled.
     */
    private int order_status;//0.新订单 1.已接单 2.已出餐 3.已取消 4.已完成 5.商家取消 6.退款中
    private int shipping_status;//0.待取餐 1.配送中 2.已送达
    private int pay_status;//0.未支付
    private int ps_id;//配送员id
    private int relay_id;//接力配送员id
    private int is_comment;//1.已评价
    /**
     * The only money value held as a number. total_amount, integral_money and user_money are text
     * and must be parsed before any arithmetic.
     */
    private double order_amount;
    private String total_amount;
    private String integral_money;
    private String user_money;
    private String created_at;
    private String pay_time;
    private String rush_time;
    private String confirm_time;
    private String finish_time;
    private String relay_time;
    /**
     * Stays null on an order built by the pay screens, since no setter fills it. Check for null
     * before reading key.
     */
    private EnumBody distribution_status;//key非0为商家自配送
    private EnumBody who_cancel;
    private ShopBean shop;
    private PsInfoBean order_ps;
    /**
     * Rider of the relay leg, paired with relay_id and relay_time.
     */
    private JlInfoBean relay_info;
    private List<OrderGoodsBean> order_goods;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getShop_id() {
        return shop_id;
    }

    /**
     * PayOrderInfo holds shop_id as text, so it must be parsed before this call; for example, "12"
     * becomes 12.
     */
    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public int getOrder_type() {
        return order_type;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public int getOrder_status() {
        return order_status;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getPs_id() {
        return ps_id;
    }

    public int getRelay_id() {
        return relay_id;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public double getOrder_amount() {
        return order_amount;
    }

    /**
     * Copied from PayOrderInfo.order_amount. Both are double, so no conversion is needed.
     */
    public void setOrder_amount(double order_amount) {
        this.order_amount = order_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getIntegral_money() {
        return integral_money;
    }

    public String getUser_money() {
        return user_money;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getRush_time() {
        return rush_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public String getRelay_time() {
        return relay_time;
    }

    public EnumBody getDistribution_status() {
        return distribution_status;
    }

    public EnumBody getWho_cancel() {
        return who_cancel;
    }

    public ShopBean getShop() {
        return shop;
    }

    public PsInfoBean getOrder_ps() {
        return order_ps;
    }

    public JlInfoBean getRelay_info() {
        return relay_info;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }
}
