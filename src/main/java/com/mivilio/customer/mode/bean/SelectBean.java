package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * Selection state of a list item; not sent by the server.
 */
public class SelectBean implements Serializable {

    /**
     * Defaults to false, so every item starts unselected.
     */
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
