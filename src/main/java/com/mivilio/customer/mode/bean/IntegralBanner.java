/*
 * A points-mall banner: ad_code is the image, ad_link its link and ad_name its title. It is
 * read-only because it has no setters.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A banner of the points mall.
 */
public class IntegralBanner implements Serializable {

    private String ad_name;
    private String ad_link;
    private String ad_code;//图片

    public String getAd_name() {
        return ad_name;
    }

    public String getAd_link() {
        return ad_link;
    }

    public String getAd_code() {
        return ad_code;
    }
}
