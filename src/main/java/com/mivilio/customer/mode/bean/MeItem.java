package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * One entry of the "mine" menu: its label and the drawable id of its icon.
 */
public class MeItem implements Serializable {

    private String name;
    /**
     * A drawable resource id. Such ids can change between builds, so a serialized MeItem holds
     * only within one build.
     */
    private int icon;

    public MeItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
