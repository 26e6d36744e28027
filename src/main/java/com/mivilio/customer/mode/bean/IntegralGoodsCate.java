package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A category tab of the points mall.
 */
public class IntegralGoodsCate implements Serializable {

    /**
     * Two fields: id identifies the tab and name labels it.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
