package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One day of bookable times: list holds the time slots (HH:mm) of day.
 */
public class OrderTime implements Serializable {

    private String title;
    private String week;
    private String day;
    /**
     * Holds only the slots of day. Pair a slot with day to get the full booking time, e.g. day
     * plus "12:30".
     */
    private List<String> list;
    private double delivery_cost;//配送费

    public String getTitle() {
        return title;
    }

    public String getWeek() {
        return week;
    }

    public String getDay() {
        return day;
    }

    public List<String> getList() {
        return list;
    }

    public double getDelivery_cost() {
        return delivery_cost;
    }
}
