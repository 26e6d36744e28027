package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * type true: the order is paid through the Alipay or WeChat mini program.
 */
public class PayTypeBean implements Serializable {

    /**
     * false, which is also the default, means the order is not paid through a mini program.
     */
    private boolean type;

    public boolean isType() {
        return type;
    }
}
