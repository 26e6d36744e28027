package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * The user's last known position, kept in preferences.
 */
public class MyLocationInfo implements Serializable {

    /**
     * No setters. A never-filled instance reads 0.0, 0.0, which is a real coordinate, not
     * "unknown".
     */
    private double longitude;//经度
    private double latitude;//纬度

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
