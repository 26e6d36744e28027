package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A complaint of the user. status 0 in progress, 1 handled; type 0 delivery, 1 shop, 2 app.
 * picture holds comma-separated image paths; order is null for complaints without an order.
 */
public class ComplaintBean implements Serializable {

    /**
     * Kept as ints, so a value outside the listed codes matches none of them.
     */
    private int status;
    private int type;
    private String content;
    /**
     * One string, not a list. Check for null, then split on "," to get the paths.
     */
    private String picture;
    private String reply;//客服回复
    private String created_at;
    private Order order;

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getPicture() {
        return picture;
    }

    public String getReply() {
        return reply;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Order getOrder() {
        return order;
    }

    /**
     * The order complained about.
     */
    public static class Order implements Serializable {

        private String order_sn;

        public String getOrder_sn() {
            return order_sn;
        }
    }
}
