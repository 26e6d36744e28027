/*
 * Read-only holder for a shop red packet's id, type, title, amount, spending threshold and
 * validity times. is_acquire is the only field with a setter, so the claimed state can be changed
 * in place after loading.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A shop red packet; type 1 is a member red packet. condition 0 means no threshold.
 */
public class RedPacket implements Serializable {

    private int id;
    private int type;
    private String title;
    private double money;
    private double condition;
    private String start_time;
    private String end_time;
    /**
     * Becomes true once the user has claimed this packet; a list can flip it through setIs_acquire
     * without reloading the packet.
     */
    private boolean is_acquire;//是否已领

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public double getMoney() {
        return money;
    }

    public double getCondition() {
        return condition;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public boolean isIs_acquire() {
        return is_acquire;
    }

    public void setIs_acquire(boolean is_acquire) {
        this.is_acquire = is_acquire;
    }
}
