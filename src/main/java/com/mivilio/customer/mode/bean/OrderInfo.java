/*
 * Holds one order's data as a mutable, serializable bean. Private fields are each read and written
 * through a matching getter and setter, and the nested ShopPromBean carries the per-order
 * promotion rows kept in order_shop_prom. No method computes or checks anything: each accessor
 * returns or replaces the stored value as is, so amounts, times and statuses reach callers exactly
 * as they were set. Several fields are declared near the end of the class, after the accessors
 * that use them, which Java allows because field order does not affect member access.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so Java serialization uses a value
 * computed from the class shape. Adding, removing or retyping a field makes streams written before
 * the change fail to deserialize. Serializing an instance also needs every non-null referenced
 * object to be serializable, such as EnumBody, JlInfoBean, BuffetOrder and the list elements.
 */
public class OrderInfo implements Serializable {


    /**
     * Ids and statuses are primitive ints, so a value that was never set reads as 0 rather than
     * null, and callers cannot tell an explicit 0 from a missing value.
     */
    private int order_id;
    private String order_sn;
    private int user_id;
    private int shop_id;
    private int area_id;
    private int address_id;
    private int ps_id;
    private String mobile;
    private String pay_code;
    private String day_num;
    private String remark;
    private String transaction_id;
    private String ps_formula;
    private String shop_formula;
    /**
     * floor_amount, like the formula fields above it, is plain text; nothing here evaluates or
     * parses it.
     */
    private String floor_amount;
    private int delivery_type;
    private int order_status;
    private int shipping_status;
    private int pay_status;
    private String estimated_delivery;
    /**
     * distribution_status is an EnumBody object, unlike order_status, shipping_status and
     * pay_status, which are ints. It stays null until set, so callers must null-check it before
     * reading into it.
     */
    private EnumBody distribution_status;
    private String shipping_fee;

    /**
     * Money fields mix two types. goods_price, delivery_cost, packing_expense, order_amount and
     * total_amount are Strings that callers must parse and may be null. integral_money,
     * coupon_price, the packet money fields and user_money are doubles that default to 0.0.
     */
    private String goods_price;
    private String delivery_cost;
    private String packing_expense;
    private String integral;
    /**
     * These double amounts use binary floating point, so adding 0.1 and 0.2 gives
     * 0.30000000000000004; totals built from them need rounding before display or comparison.
     */
    private double integral_money;
    private double coupon_price;
    private double red_packet_money;
    private double shop_packet_money;
    private double user_money;
    private String order_amount;
    private String total_amount;
    private String give_integral;
    private String build_attr_type;
    private String is_refund_account;
    /**
     * Every time field in this block and the next is stored as an unparsed String in whatever
     * format it was set with, and is null until set.
     */
    private String picked_up_time;
    private String picked_up_mobile;
    private String appeared_time;
    private String pay_time;

    private String confirm_time;
    private String estimated_time;
    private String take_time;
    private String rush_time;
    private String finish_time;
    private String cancel_time;

    /**
     * The split amounts are Strings. Nothing in this class ties them to order_amount or
     * total_amount, so they are not checked to add up.
     */
    private String platform_rake;
    private String shop_amount;
    private String platform_amount;
    private String horseman_amount;

    private String diy_name;
    private double diy_amount;
    /**
     * The flag-like fields use different types: is_comment is an int compared as a number,
     * is_closing is a String compared as text, and is_apple_refund is a boolean.
     */
    private int is_comment;
    private String is_closing;

    /**
     * The accessors for this field are named getMore_delivery_cost and setMore_delivery_cost,
     * dropping the word "than", so a search by either the field name or the accessor name finds
     * only half of the pair.
     */
    private double more_than_delivery_cost;

    private boolean is_apple_refund;

    /**
     * who_cancel is an EnumBody object that is null until set. Its getter sits among the other
     * accessors, while its setter appears much further down.
     */
    private EnumBody who_cancel;
    private String user_cont;
    private String user_note;
    private String admin_note;
    private String flag;
    /**
     * relay_info and buffet_order are nested objects that stay null when not set; release_buffet
     * is an int that defaults to 0.
     */
    private JlInfoBean relay_info;
    private int release_buffet;

    private String ensure_time;
    private String created_at;

    private BuffetOrder buffet_order;

    /**
     * platform defaults to false and is read through isPlatform.
     */
    private boolean platform;
    /**
     * after_sale is public and has no getter or setter, so callers read and write the field
     * directly. is_after_sale is also public, so direct access and
     * isIs_after_sale/setIs_after_sale both reach the same field.
     */
    public AfterSale after_sale;
    public boolean is_after_sale;
    public boolean isIs_after_sale() {
        return is_after_sale;
    }

    public void setIs_after_sale(boolean is_after_sale) {
        this.is_after_sale = is_after_sale;
    }

    /**
     * Returns more_than_delivery_cost; the accessor name differs from the field name it reads.
     */
    public double getMore_delivery_cost() {
        return more_than_delivery_cost;
    }

    public void setMore_delivery_cost(double more_than_delivery_cost) {
        this.more_than_delivery_cost = more_than_delivery_cost;
    }

    public String getEstimated_time() {
        return estimated_time;
    }

    public void setEstimated_time(String estimated_time) {
        this.estimated_time = estimated_time;
    }

    public boolean isPlatform() {
        return platform;
    }

    public void setPlatform(boolean platform) {
        this.platform = platform;
    }

    public BuffetOrder getBuffet_order() {
        return buffet_order;
    }

    public void setBuffet_order(BuffetOrder buffet_order) {
        this.buffet_order = buffet_order;
    }

    public int getRelease_buffet() {
        return release_buffet;
    }

    public void setRelease_buffet(int release_buffet) {
        this.release_buffet = release_buffet;
    }

    /**
     * Static nested class, so it can be created without an enclosing OrderInfo and serialized on
     * its own. Its order_id and shop_id are separate copies, and nothing here checks that they
     * match the enclosing order's values.
     */
    public static class ShopPromBean implements Serializable {

        /**
         * Id and type fields are ints defaulting to 0.
         */
        private int osp_id;
        private int order_id;
        private int shop_id;
        private int prom_id;
        private String prom_title;
        private int prom_type;
        /**
         * prom_condition and deduction_money are Strings; a caller doing arithmetic must parse
         * them and handle null.
         */
        private String prom_condition;
        private String deduction_money;
        private String created_at;
        private String updated_at;

        public int getOsp_id() {
            return osp_id;
        }

        public void setOsp_id(int osp_id) {
            this.osp_id = osp_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public int getProm_id() {
            return prom_id;
        }

        public void setProm_id(int prom_id) {
            this.prom_id = prom_id;
        }

        public String getProm_title() {
            return prom_title;
        }

        public void setProm_title(String prom_title) {
            this.prom_title = prom_title;
        }

        public int getProm_type() {
            return prom_type;
        }

        public void setProm_type(int prom_type) {
            this.prom_type = prom_type;
        }

        public String getProm_condition() {
            return prom_condition;
        }

        public void setProm_condition(String prom_condition) {
            this.prom_condition = prom_condition;
        }

        public String getDeduction_money() {
            return deduction_money;
        }

        public void setDeduction_money(String deduction_money) {
            this.deduction_money = deduction_money;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

    /**
     * Boolean accessor for is_apple_refund; the extra "Is" comes from the field name already
     * starting with is_.
     */
    public boolean isIs_apple_refund() {
        return is_apple_refund;
    }

    public void setIs_apple_refund(boolean is_apple_refund) {
        this.is_apple_refund = is_apple_refund;
    }

    /**
     * order_extend is declared in the middle of the accessors and is null until setOrder_extend is
     * called.
     */
    private OrderExtend order_extend;

    public OrderExtend getOrder_extend() {
        return order_extend;
    }

    public void setOrder_extend(OrderExtend order_extend) {
        this.order_extend = order_extend;
    }

    public String getDiy_name() {
        return diy_name;
    }

    public void setDiy_name(String diy_name) {
        this.diy_name = diy_name;
    }

    /**
     * diy_amount is a double defaulting to 0.0, while the matching diy_name is a String that is
     * null until set.
     */
    public double getDiy_amount() {
        return diy_amount;
    }

    public void setDiy_amount(double diy_amount) {
        this.diy_amount = diy_amount;
    }

    public double getShop_packet_money() {
        return shop_packet_money;
    }

    public void setShop_packet_money(double shop_packet_money) {
        this.shop_packet_money = shop_packet_money;
    }

    public double getRed_packet_money() {
        return red_packet_money;
    }

    public void setRed_packet_money(double red_packet_money) {
        this.red_packet_money = red_packet_money;
    }

    /**
     * Returns the shipping fee text as stored, which may be null; no numeric conversion happens
     * here.
     */
    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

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

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public int getPs_id() {
        return ps_id;
    }

    public void setPs_id(int ps_id) {
        this.ps_id = ps_id;
    }

    /**
     * Neither getter nor setter restricts the range, so any int is accepted and handed back
     * unchanged.
     */
    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    /**
     * Reads order_type, which is declared near the end of the class.
     */
    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public void setShipping_status(int shipping_status) {
        this.shipping_status = shipping_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    /**
     * consignee and address are also declared near the end of the class and are null until set.
     */
    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPay_code() {
        return pay_code;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getDelivery_cost() {
        return delivery_cost;
    }

    public void setDelivery_cost(String delivery_cost) {
        this.delivery_cost = delivery_cost;
    }

    public String getPacking_expense() {
        return packing_expense;
    }

    public void setPacking_expense(String packing_expense) {
        this.packing_expense = packing_expense;
    }

    public double getUser_money() {
        return user_money;
    }

    public void setUser_money(double user_money) {
        this.user_money = user_money;
    }

    public double getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(double coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public double getIntegral_money() {
        return integral_money;
    }

    public void setIntegral_money(double integral_money) {
        this.integral_money = integral_money;
    }

    public String getPlatform_amount() {
        return platform_amount;
    }

    public void setPlatform_amount(String platform_amount) {
        this.platform_amount = platform_amount;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getHorseman_amount() {
        return horseman_amount;
    }

    public void setHorseman_amount(String horseman_amount) {
        this.horseman_amount = horseman_amount;
    }

    public String getShop_amount() {
        return shop_amount;
    }

    public void setShop_amount(String shop_amount) {
        this.shop_amount = shop_amount;
    }

    public String getEnsure_time() {
        return ensure_time;
    }

    public void setEnsure_time(String ensure_time) {
        this.ensure_time = ensure_time;
    }

    public String getAppeared_time() {
        return appeared_time;
    }

    public void setAppeared_time(String appeared_time) {
        this.appeared_time = appeared_time;
    }

    public String getTake_time() {
        return take_time;
    }

    public void setTake_time(String take_time) {
        this.take_time = take_time;
    }

    public String getRush_time() {
        return rush_time;
    }

    public void setRush_time(String rush_time) {
        this.rush_time = rush_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getUser_note() {
        return user_note;
    }

    public void setUser_note(String user_note) {
        this.user_note = user_note;
    }

    public String getAdmin_note() {
        return admin_note;
    }

    public void setAdmin_note(String admin_note) {
        this.admin_note = admin_note;
    }

    public String getGive_integral() {
        return give_integral;
    }

    public void setGive_integral(String give_integral) {
        this.give_integral = give_integral;
    }

    /**
     * Returns is_comment as an int, not a boolean.
     */
    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public String getIs_closing() {
        return is_closing;
    }

    public void setIs_closing(String is_closing) {
        this.is_closing = is_closing;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    /**
     * Returns who_cancel, which may be null; its setter is placed further down the class.
     */
    public EnumBody getWho_cancel() {
        return who_cancel;
    }

    public String getDay_num() {
        return day_num;
    }

    public void setDay_num(String day_num) {
        this.day_num = day_num;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getPs_formula() {
        return ps_formula;
    }

    public void setPs_formula(String ps_formula) {
        this.ps_formula = ps_formula;
    }

    public String getShop_formula() {
        return shop_formula;
    }

    public void setShop_formula(String shop_formula) {
        this.shop_formula = shop_formula;
    }

    public String getFloor_amount() {
        return floor_amount;
    }

    public void setFloor_amount(String floor_amount) {
        this.floor_amount = floor_amount;
    }

    public String getBuild_attr_type() {
        return build_attr_type;
    }

    public void setBuild_attr_type(String build_attr_type) {
        this.build_attr_type = build_attr_type;
    }

    public String getPicked_up_mobile() {
        return picked_up_mobile;
    }

    public void setPicked_up_mobile(String picked_up_mobile) {
        this.picked_up_mobile = picked_up_mobile;
    }

    public String getPicked_up_time() {
        return picked_up_time;
    }

    public void setPicked_up_time(String picked_up_time) {
        this.picked_up_time = picked_up_time;
    }

    public String getEstimated_delivery() {
        return estimated_delivery;
    }

    public void setEstimated_delivery(String estimated_delivery) {
        this.estimated_delivery = estimated_delivery;
    }

    public String getIs_refund_account() {
        return is_refund_account;
    }

    public void setIs_refund_account(String is_refund_account) {
        this.is_refund_account = is_refund_account;
    }

    public String getPlatform_rake() {
        return platform_rake;
    }

    public void setPlatform_rake(String platform_rake) {
        this.platform_rake = platform_rake;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUser_cont() {
        return user_cont;
    }

    public void setUser_cont(String user_cont) {
        this.user_cont = user_cont;
    }

    /**
     * order_ps, order_shop and area are object fields declared near the end of the class; each
     * getter returns null until the matching setter runs.
     */
    public PsInfoBean getOrder_ps() {
        return order_ps;
    }

    public void setOrder_ps(PsInfoBean order_ps) {
        this.order_ps = order_ps;
    }

    public ShopBean getOrder_shop() {
        return order_shop;
    }

    public void setOrder_shop(ShopBean order_shop) {
        this.order_shop = order_shop;
    }

    public AreaBean getArea() {
        return area;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's additions or removals change this
     * order. The result is null if the list was never set.
     */
    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list are
     * seen through getOrder_goods.
     */
    public void setOrder_goods(List<OrderGoodsBean> order_goods) {
        this.order_goods = order_goods;
    }

    public void setWho_cancel(EnumBody who_cancel) {
        this.who_cancel = who_cancel;
    }

    public JlInfoBean getRelay_info() {
        return relay_info;
    }

    public void setRelay_info(JlInfoBean relay_info) {
        this.relay_info = relay_info;
    }

    /**
     * Returns the EnumBody for distribution status, or null when unset.
     */
    public EnumBody getDistribution_status() {
        return distribution_status;
    }

    public void setDistribution_status(EnumBody distribution_status) {
        this.distribution_status = distribution_status;
    }

    /**
     * Fields declared here are still used by the accessors above, because Java resolves instance
     * fields regardless of where they appear in the class body.
     */
    private int order_type;
    private String consignee;
    private String address;
    private PsInfoBean order_ps;
    private ShopBean order_shop;
    private AreaBean area;
    private List<OrderGoodsBean> order_goods;
    /**
     * List of ShopPromBean rows for this order. Like order_goods, it is stored and returned by
     * reference and is null until set.
     */
    private List<ShopPromBean> order_shop_prom;

    /**
     * Returns the same list instance held in the field, with no copy.
     */
    public List<ShopPromBean> getOrder_shop_prom() {
        return order_shop_prom;
    }

    public void setOrder_shop_prom(List<ShopPromBean> order_shop_prom) {
        this.order_shop_prom = order_shop_prom;
    }
}
