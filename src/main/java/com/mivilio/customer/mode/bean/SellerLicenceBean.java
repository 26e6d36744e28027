/*
 * Groups a shop's licence image addresses into two lists, business-and-food licences and others,
 * and exposes them through getters only.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Licence images of a shop.
 */
public class SellerLicenceBean implements Serializable {

    private List<String> businessandfood;//营业执照和食品许可
    private List<String> other;//其他

    public List<String> getBusinessandfood() {
        return businessandfood;
    }

    public List<String> getOther() {
        return other;
    }
}
