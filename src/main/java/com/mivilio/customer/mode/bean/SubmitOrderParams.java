/*
 * Holds the values for placing an order as one serializable bean: shop and address ids, payment
 * code and amount, pickup name, phone and time, chosen red packets and coupon, goods rows, remarks
 * and uploaded image strings. Nearly every value is a String, leaving parsing to whoever reads
 * them; flag and is_buffet are the only ints. There is no toString override, so printing an
 * instance shows Object's class name and hash instead of its fields.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitOrderParams implements Serializable {
    private  String shop_id;
    private  String  address_id;
    private  String pay_code;
    /**
     * delivery_type is a String here but an int in SubmitCarParams, so a value of 1 taken from
     * there has to become "1" before it is set here.
     */
    private  String delivery_type;
    private  String user_note;
    private  String user_money;
    private  String integral;
    private  String user_red_packet_id;
    private  String shop_red_packet_id;
    private  String estimated_delivery;
    private  List<GoodsRowBean> goods_row;
    private  String remark; //订单說明
    /**
     * Kept as text, for example "12.50", so the amount keeps its exact decimal digits but must be
     * parsed before any arithmetic.
     */
    private  String pay_money;//需支付金额
    private  String picked_up_mobile;
    private  String picked_up_time;
    private  String picked_up_name;
    /**
     * Starts as "1", so an order built without calling setPlace_order_type counts as placed by the
     * user; setting "2" marks it as placed from the admin back end.
     */
    private String place_order_type="1";//1是用户自己下单 2是超管后台下单
    private String coupon_list_id;
    private int flag;
    /**
     * Defaults to 0, which is neither of the two codes in the note.
     */
    private int is_buffet;//是坦是自助彩券类型1.彩券 2.坦
    private String cid;

    /**
     * Returns the live list, so edits by the caller change this order's images.
     */
    public List<String> getOrder_upload_image() {
        return order_upload_image;
    }

    public void setOrder_upload_image(List<String> order_upload_image) {
        this.order_upload_image = order_upload_image;
    }

    /**
     * Declared below its accessors, which Java allows; null until set.
     */
    private  List<String> order_upload_image;//订单图片

    public int getIs_buffet() {
        return is_buffet;
    }

    public void setIs_buffet(int is_buffet) {
        this.is_buffet = is_buffet;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getShop_red_packet_id() {
        return shop_red_packet_id;
    }

    public void setShop_red_packet_id(String shop_red_packet_id) {
        this.shop_red_packet_id = shop_red_packet_id;
    }

    public String getUser_red_packet_id() {
        return user_red_packet_id;
    }

    public void setUser_red_packet_id(String user_red_packet_id) {
        this.user_red_packet_id = user_red_packet_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getCoupon_list_id() {
        return coupon_list_id;
    }

    public void setCoupon_list_id(String coupon_list_id) {
        this.coupon_list_id = coupon_list_id;
    }

    public String getPlace_order_type() {
        return place_order_type;
    }

    public void setPlace_order_type(String place_order_type) {
        this.place_order_type = place_order_type;
    }


    public String getPicked_up_name() {
        return picked_up_name;
    }

    public void setPicked_up_name(String picked_up_name) {
        this.picked_up_name = picked_up_name;
    }

    public String getPicked_up_time() {
        return picked_up_time;
    }

    public void setPicked_up_time(String picked_up_time) {
        this.picked_up_time = picked_up_time;
    }

    public String getPicked_up_mobile() {
        return picked_up_mobile;
    }

    public void setPicked_up_mobile(String picked_up_mobile) {
        this.picked_up_mobile = picked_up_mobile;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getPay_code() {
        return pay_code;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getUser_note() {
        return user_note;
    }

    public void setUser_note(String user_note) {
        this.user_note = user_note;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getEstimated_delivery() {
        return estimated_delivery;
    }

    public void setEstimated_delivery(String estimated_delivery) {
        this.estimated_delivery = estimated_delivery;
    }

    /**
     * Returns the stored list itself; like the image list it is never copied, so later edits to it
     * change this order's goods.
     */
    public List<GoodsRowBean> getGoods_row() {
        return goods_row;
    }

    public void setGoods_row(List<GoodsRowBean> goods_row) {
        this.goods_row = goods_row;
    }
}
