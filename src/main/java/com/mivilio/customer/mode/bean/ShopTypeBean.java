/*
 * Holds a shop category: id, name, picture and optional link. Only type_id and type_name have
 * setters, so just those two can be changed after loading.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A shop category; without link it opens the shop search of type_id.
 */
public class ShopTypeBean implements Serializable {

    private int type_id;
    private String type_name;
    private String type_pic;
    private String link;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_pic() {
        return type_pic;
    }

    /**
     * When this is empty, the category is meant to open the shop search for type_id instead of a
     * link.
     */
    public String getLink() {
        return link;
    }
}
