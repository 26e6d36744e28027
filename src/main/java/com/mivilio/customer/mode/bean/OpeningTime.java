package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * One opening period of a shop, "HH:mm:ss" start and end.
 */
public class OpeningTime implements Serializable {

    /**
     * Fixed-width "HH:mm:ss" strings sort in time order, e.g. "09:00:00" before "21:30:00".
     */
    private String start_time;
    private String end_time;

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
