/*
 * Holds five integer settings with plain getters and setters, and a toString for logging.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

public class BuffetBean implements Serializable {

    /**
     * All five are raw ints that default to 0 when unset. No method here bounds or interprets
     * them.
     */
    private int delivery_up;
    private int delivery_down;
    private int status;
    private int is_buffet;
    private int distribution_up;

    public int getDelivery_up() {
        return delivery_up;
    }

    public void setDelivery_up(int delivery_up) {
        this.delivery_up = delivery_up;
    }

    public int getDelivery_down() {
        return delivery_down;
    }

    public void setDelivery_down(int delivery_down) {
        this.delivery_down = delivery_down;
    }

    public int getDistribution_up() {
        return distribution_up;
    }

    public void setDistribution_up(int distribution_up) {
        this.distribution_up = distribution_up;
    }

    public int getIs_buffet() {
        return is_buffet;
    }

    public void setIs_buffet(int is_buffet) {
        this.is_buffet = is_buffet;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Prints only status, is_buffet and distribution_up. delivery_up and delivery_down are left
     * out, so they never appear in this output.
     */
    @Override
    public String toString() {
        return "BuffetBean{" +
                "status=" + status +
                ", is_buffet=" + is_buffet +
                ", distribution_up=" + distribution_up +
                '}';
    }
}
