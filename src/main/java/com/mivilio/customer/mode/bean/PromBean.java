package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A shop activity (满减 ...). Titles of types other than 1 are shown without ".00".
 */
public class PromBean implements Serializable {

    private int type;
    private String title;
    /**
     * The amount the order must reach, e.g. 30 in a "满30减5" activity.
     */
    private double condition;//满足金额

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public double getCondition() {
        return condition;
    }
}
