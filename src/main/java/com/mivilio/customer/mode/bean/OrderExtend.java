/*
 * Holds a list of strings for an order's uploaded images. The list is null until set and is stored
 * by reference.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

public class OrderExtend implements Serializable {


    private List<String> order_upload_image;

    public List<String> getOrder_upload_image() {
        return order_upload_image;
    }

    public void setOrder_upload_image(List<String> order_upload_image) {
        this.order_upload_image = order_upload_image;
    }
}
