/*
 * Holds one shop's cart summary as a serializable bean: the list of cart lines, the computed money
 * totals, the user's balance and points, a custom charge, and promotion details. Fields are
 * private with plain getters and setters; some are declared between the methods, which Java
 * allows. Two inner classes, Pmj and PZP, hold promotion condition text and the money or title
 * that goes with it.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCarPage implements Serializable{
    /**
     * The cart lines, each a ShopCarBean; returned by reference from getGoods_raw.
     */
    private List<ShopCarBean> goods_raw;//购物车
    private double total_amount;//合计
    private double order_amount;//实付
    private double delivery_cost;//配送
    private double packing_expense; //包装费
    /**
     * Primitive boolean, false until setPlatform(true) is called.
     */
    private boolean platform;

    private String diy_name;
    /**
     * diy_amount is a String while is_diy_amount is an int flag defaulting to 0; the two are set
     * separately and nothing here keeps them consistent.
     */
    private String diy_amount;
    private int is_diy_amount=0;

    /**
     * Accessor declared before its field, floor_amount, further down.
     */
    public double getFloor_amount() {
        return floor_amount;
    }

    public void setFloor_amount(double floor_amount) {
        this.floor_amount = floor_amount;
    }

    private double floor_amount;//最低起送金额
    /**
     * Starts at 0 and changes only through setGoods_all_num; nothing here counts goods_raw to fill
     * it.
     */
    private int goods_all_num = 0;//门店购物车商品总数量,刷新时用到

    public double getGoods_original_money() {
        return goods_original_money;
    }

    public void setGoods_original_money(double goods_original_money) {
        this.goods_original_money = goods_original_money;
    }

    private double goods_original_money;// 商品原价合计

    public double getUser_money() {
        return user_money;
    }

    public void setUser_money(double user_money) {
        this.user_money = user_money;
    }

    /**
     * user_money and integral are primitives, so unset values read as 0.
     */
    private double user_money;// 用户可用余额

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    private int integral;// 用户可用积分



    public String getDiy_name() {
        return diy_name;
    }

    public void setDiy_name(String diy_name) {
        this.diy_name = diy_name;
    }

    public String getDiy_amount() {
        return diy_amount;
    }

    public void setDiy_amount(String diy_amount) {
        this.diy_amount = diy_amount;
    }

    public int getIs_diy_amount() {
        return is_diy_amount;
    }

    public void setIs_diy_amount(int is_diy_amount) {
        this.is_diy_amount = is_diy_amount;
    }

    /**
     * promsd and prommj share the Pmj type; promzp uses PZP. Each is null until its setter runs.
     */
    private Pmj promsd;
    private Pmj prommj;
    private PZP promzp;

    private double goods_money;
    private int shop_id;
    /**
     * A plain String here, while ShopBean keeps prom as a list of PromBean.
     */
    private String prom;
    private String delivery_extra;//额外配送费
    /**
     * A double, unlike delivery_extra above, which is kept as text.
     */
    private double more_delivery_cost;//满赠赠送额外配费
    public String getDelivery_extra() {
        return delivery_extra;
    }

    public void setDelivery_extra(String delivery_extra) {
        this.delivery_extra = delivery_extra;
    }

    public double getMore_delivery_cost() {
        return more_delivery_cost;
    }

    public void setMore_delivery_cost(double more_delivery_cost) {
        this.more_delivery_cost = more_delivery_cost;
    }

    public boolean isPlatform() {
        return platform;
    }

    public void setPlatform(boolean platform) {
        this.platform = platform;
    }

    public String getProm() {
        return prom;
    }

    public void setProm(String prom) {
        this.prom = prom;
    }

    public Pmj getPromsd() {
        return promsd;
    }

    public void setPromsd(Pmj promsd) {
        this.promsd = promsd;
    }

    public Pmj getPrommj() {
        return prommj;
    }

    public void setPrommj(Pmj prommj) {
        this.prommj = prommj;
    }

    public PZP getPromzp() {
        return promzp;
    }

    public void setPromzp(PZP promzp) {
        this.promzp = promzp;
    }

    public double getGoods_money() {
        return goods_money;
    }

    public void setGoods_money(double goods_money) {
        this.goods_money = goods_money;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setGoods_raw(List<ShopCarBean> goods_raw) {
        this.goods_raw = goods_raw;
    }

    public List<ShopCarBean> getGoods_raw() {
        return goods_raw;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setOrder_amount(double order_amount) {
        this.order_amount = order_amount;
    }

    public double getOrder_amount() {
        return order_amount;
    }

    public void setDelivery_cost(double delivery_cost) {
        this.delivery_cost = delivery_cost;
    }

    public double getDelivery_cost() {
        return delivery_cost;
    }

    public void setPacking_expense(double packing_expense) {
        this.packing_expense = packing_expense;
    }

    public double getPacking_expense() {
        return packing_expense;
    }

    public int getGoods_all_num() {
        return goods_all_num;
    }

    public void setGoods_all_num(int goods_all_num) {
        this.goods_all_num = goods_all_num;
    }

    @Override
    public String toString() {
        // Prints only goods_raw and four amounts: total_amount, order_amount, delivery_cost and
        // packing_expense. Other fields, including the promotions and user balance, do not appear
        // in its output.
        return "ShopCarPage{" +
                "goods_raw=" + goods_raw +
                ", total_amount=" + total_amount +
                ", order_amount=" + order_amount +
                ", delivery_cost=" + delivery_cost +
                ", packing_expense=" + packing_expense +
                '}';
    }

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing ShopCarPage:
     * it can only be created through a page, and serializing it also writes that page.
     */
    public class PZP implements Serializable{

        /**
         * title : 免费
         * condition : 满20
         */

        private String condition;
        private String title;

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Also a non-static inner class, tied to an enclosing ShopCarPage in the same way. money and
     * condition are both Strings, so a numeric amount must be parsed from money before use.
     */
    public class Pmj implements Serializable{

        /**
         * money : 2
         * condition : 满3
         */


        private String money;
        private String condition;

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
