package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * One banner or ad image. ad_code is the image (a full URL or a path under the image host),
 * ad_link where a tap leads; name and desc are the share title and text.
 */
public class BannerBean implements Serializable {

    /**
     * Used as the share title, and ad_desc as the share text.
     */
    private String ad_name;
    /**
     * Either a full URL or a path. A path must have the image host put in front before it is
     * loaded.
     */
    private String ad_code;
    private String ad_link;
    private String ad_desc;

    public String getAd_name() {
        return ad_name;
    }

    public String getAd_code() {
        return ad_code;
    }

    public String getAd_link() {
        return ad_link;
    }

    public String getAd_desc() {
        return ad_desc;
    }
}
