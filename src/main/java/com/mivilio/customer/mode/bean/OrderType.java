package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A paid order kept in preferences with the time it was paid, so the order list shows it as
 * "支付确认中" until the record expires.
 */
public class OrderType implements Serializable {

    private int id;//订单id
    /**
     * Milliseconds, comparable with System.currentTimeMillis(). For example, a 15-minute expiry is
     * 900000 ms.
     */
    private long time;//支付时间(毫秒)

    public OrderType(int id, long time) {
        this.id = id;
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
    }
}
