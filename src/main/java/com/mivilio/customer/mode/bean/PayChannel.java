package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A pay channel the shop takes (get_pay_channel): wechatApp, alipayApp, cloudPayApp, lzccb or one_pay.
 */
public class PayChannel implements Serializable {

    /**
     * Matched against the exact codes above, so case and underscores matter.
     */
    private String pay_code;

    public String getPay_code() {
        return pay_code;
    }
}
