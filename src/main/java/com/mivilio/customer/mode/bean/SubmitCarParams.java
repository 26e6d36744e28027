/*
 * Gathers the values sent when this selection is submitted as a serializable bean: shop, cid and
 * address ids, estimated delivery time, red packet ids, user_money and integral amounts, scene,
 * is_buffet and the GoodsRowBean rows. It has only accessors and a toString, and the goods list is
 * kept by reference. Numbers here are ints while SubmitOrderParams holds the same values as
 * Strings.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitCarParams implements Serializable {
    private  String shop_id;
    private  String cid;
    private  String address_id;
    private  String estimated_delivery;
    /**
     * Because it starts at 0, an instance built without calling setDelivery_type reads as
     * self-pickup, never as delivery.
     */
    private  int delivery_type=0; //是否外卖 1.外卖  0.自取
    /**
     * user_money and integral are ints here but Strings in SubmitOrderParams, so copying between
     * them needs a conversion, such as 5 becoming "5".
     */
    private  int user_money;
    private  int integral;
    private  String user_red_packet_id;
    private  String shop_red_packet_id;
    private  List<GoodsRowBean> goods_row;
    private  String scene;//预定就餐类型
    /**
     * Defaults to 0, which is neither of the two codes in the note.
     */
    private  int is_buffet;//是坦是自助彩券类型1.彩券 2.坦

    public String getEstimated_delivery() {
        return estimated_delivery;
    }

    public void setEstimated_delivery(String estimated_delivery) {
        this.estimated_delivery = estimated_delivery;
    }

    public String getScene() {
        return scene;
    }

    public int getIs_buffet() {
        return is_buffet;
    }

    public void setIs_buffet(int is_buffet) {
        this.is_buffet = is_buffet;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public int getUser_money() {
        return user_money;
    }

    public void setUser_money(int user_money) {
        this.user_money = user_money;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getUser_red_packet_id() {
        return user_red_packet_id;
    }

    public void setUser_red_packet_id(String user_red_packet_id) {
        this.user_red_packet_id = user_red_packet_id;
    }

    public String getShop_red_packet_id() {
        return shop_red_packet_id;
    }

    public void setShop_red_packet_id(String shop_red_packet_id) {
        this.shop_red_packet_id = shop_red_packet_id;
    }

    public List<GoodsRowBean> getGoods_row() {
        return goods_row;
    }

    public void setGoods_row(List<GoodsRowBean> goods_row) {
        this.goods_row = goods_row;
    }

    @Override
    public String toString() {
        // Prints delivery_type, user_money and integral inside single quotes although they are
        // ints, so a default delivery_type shows as '0'; estimated_delivery and is_buffet are not
        // printed.
        return "SubmitCarParams{" +
                "shop_id='" + shop_id + '\'' +
                ", cid='" + cid + '\'' +
                ", address_id='" + address_id + '\'' +
                ", delivery_type='" + delivery_type + '\'' +
                ", user_money='" + user_money + '\'' +
                ", integral='" + integral + '\'' +
                ", user_red_packet_id='" + user_red_packet_id + '\'' +
                ", shop_red_packet_id='" + shop_red_packet_id + '\'' +
                ", goods_row=" + goods_row +
                ", scene='" + scene + '\'' +
                '}';
    }
}
