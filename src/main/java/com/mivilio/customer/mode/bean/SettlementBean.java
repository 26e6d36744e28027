/*
 * Holds settlement settings as eleven String fields, each with a plain getter and setter; nothing
 * here parses, checks or combines them.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so changing the field set changes the
 * computed one and breaks reading earlier serialized instances.
 */
public class SettlementBean implements Serializable {


    /**
     * Ratios are kept as text, so arithmetic needs parsing. For example, Double.parseDouble("1.5")
     * gives 1.5, an unset null field makes it throw NullPointerException, and non-numeric text
     * throws NumberFormatException.
     */
    private String first_ratio;
    private String full_ratio;
    private String goods_ratio;
    private String coupon_ratio;
    private String custom_ratio;
    private String custom_delivery_ratio;
    /**
     * withdraw_multiple, pay_service and withdraw_type are Strings as well, null until set, with
     * no conversion done here.
     */
    private String withdraw_multiple;
    private String pay_service;
    private String merchant_ratio;
    private String withdraw_type;
    private String integral_ratio;

    /**
     * Accessors appear in a different order from the fields; this has no effect on behaviour, and
     * every field has exactly one getter and one setter.
     */
    public String getWithdraw_type() {
        return withdraw_type;
    }

    public void setWithdraw_type(String withdraw_type) {
        this.withdraw_type = withdraw_type;
    }

    public String getGoods_ratio() {
        return goods_ratio;
    }

    public void setGoods_ratio(String goods_ratio) {
        this.goods_ratio = goods_ratio;
    }

    public String getCustom_delivery_ratio() {
        return custom_delivery_ratio;
    }

    public void setCustom_delivery_ratio(String custom_delivery_ratio) {
        this.custom_delivery_ratio = custom_delivery_ratio;
    }

    public String getCustom_ratio() {
        return custom_ratio;
    }

    public void setCustom_ratio(String custom_ratio) {
        this.custom_ratio = custom_ratio;
    }

    public String getCoupon_ratio() {
        return coupon_ratio;
    }

    public void setCoupon_ratio(String coupon_ratio) {
        this.coupon_ratio = coupon_ratio;
    }

    public String getFull_ratio() {
        return full_ratio;
    }

    public void setFull_ratio(String full_ratio) {
        this.full_ratio = full_ratio;
    }

    public String getIntegral_ratio() {
        return integral_ratio;
    }

    public void setIntegral_ratio(String integral_ratio) {
        this.integral_ratio = integral_ratio;
    }

    public String getFirst_ratio() {
        return first_ratio;
    }

    public void setFirst_ratio(String first_ratio) {
        this.first_ratio = first_ratio;
    }

    public String getWithdraw_multiple() {
        return withdraw_multiple;
    }

    public void setWithdraw_multiple(String withdraw_multiple) {
        this.withdraw_multiple = withdraw_multiple;
    }

    public String getPay_service() {
        return pay_service;
    }

    public void setPay_service(String pay_service) {
        this.pay_service = pay_service;
    }

    public String getMerchant_ratio() {
        return merchant_ratio;
    }

    public void setMerchant_ratio(String merchant_ratio) {
        this.merchant_ratio = merchant_ratio;
    }
}
