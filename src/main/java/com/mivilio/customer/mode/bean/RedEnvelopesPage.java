/*
 * Serializable bean pairing a rule text with two lists of RedEnvelopesBean, is_prize and
 * end_prize, each read and set through plain accessors.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

public class RedEnvelopesPage implements Serializable {

    private String rule;
    private List<RedEnvelopesBean> is_prize;
    private List<RedEnvelopesBean> end_prize;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    /**
     * The getters return the stored list itself, not a copy, so a caller's edits change this page;
     * both lists are null until set.
     */
    public List<RedEnvelopesBean> getIs_prize() {
        return is_prize;
    }

    public void setIs_prize(List<RedEnvelopesBean> is_prize) {
        this.is_prize = is_prize;
    }

    public List<RedEnvelopesBean> getEnd_prize() {
        return end_prize;
    }

    public void setEnd_prize(List<RedEnvelopesBean> end_prize) {
        this.end_prize = end_prize;
    }
}
