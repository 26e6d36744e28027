package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A row of the school picker's left list (SchoolLeftAdapter).
 */
public class AreaPage implements Serializable {

    /**
     * The row label; the picker reads nothing else from this class.
     */
    private String name;

    public String getName() {
        return name;
    }
}
