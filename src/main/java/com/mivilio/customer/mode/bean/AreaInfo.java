/*
 * Carries two area settings as mutable state: an integer delivery application status and a service
 * phone number kept as text. Both go through plain accessors with no checks.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

public class AreaInfo implements Serializable {


    /**
     * Raw int code, 0 when never set.
     */
    private int delivery_apply_status;

    private String service_mobile;

    public int getDelivery_apply_status() {
        return delivery_apply_status;
    }

    public void setDelivery_apply_status(int delivery_apply_status) {
        this.delivery_apply_status = delivery_apply_status;
    }


    public String getService_mobile() {
        return service_mobile;
    }

    public void setService_mobile(String service_mobile) {
        this.service_mobile = service_mobile;
    }
}
