package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * The pop-up ad of the payment result screen.
 */
public class OrderAdvBean implements Serializable {

    private String image;
    private String link;
    /**
     * link and wechat_original_id are separate targets, so read both before deciding what a tap
     * opens.
     */
    private String wechat_original_id;//小程序原始id

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getWechat_original_id() {
        return wechat_original_id;
    }
}
