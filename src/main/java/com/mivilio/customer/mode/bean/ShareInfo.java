package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * Reply of isAlertActivity: is_alert true opens the share red packet screen.
 */
public class ShareInfo implements Serializable {

    private boolean is_alert;

    public boolean isIs_alert() {
        return is_alert;
    }
}
