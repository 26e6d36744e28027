/*
 * Holds two boolean payment flags, cloud_pay and other_pay, both false until set; unlike its
 * sibling beans it does not implement Serializable.
 */
package com.mivilio.customer.mode.bean;

public class PayBean {
    private boolean cloud_pay;
    private boolean other_pay;

    public boolean isCloud_pay() {
        return cloud_pay;
    }

    public void setCloud_pay(boolean cloud_pay) {
        this.cloud_pay = cloud_pay;
    }

    public boolean isOther_pay() {
        return other_pay;
    }

    public void setOther_pay(boolean other_pay) {
        this.other_pay = other_pay;
    }
}
