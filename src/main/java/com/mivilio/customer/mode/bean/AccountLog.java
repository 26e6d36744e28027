/*
 * Read-only record of one account change; the amount, the description and the creation time all
 * stay strings as received.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * 帐户日志（余额/积分变动）一行：money为带符号的变动值，如"+12"、"-100"
 */
public class AccountLog implements Serializable {

    /**
     * Kept as text, so the sign stays with the value; parse it before comparing or adding amounts.
     */
    private String money;
    private String desc;
    private String created_at;

    public String getMoney() {
        return money;
    }

    public String getDesc() {
        return desc;
    }

    public String getCreated_at() {
        return created_at;
    }
}
