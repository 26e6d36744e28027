/*
 * Read-only holder for a rider's real name, avatar URL and mobile number; it has getters only,
 * with no setters or constructor logic.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * The rider of an order.
 */
public class PsInfoBean implements Serializable {

    private String realname;
    private String headimgurl;
    private String mobile;

    public String getRealname() {
        return realname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getMobile() {
        return mobile;
    }
}
