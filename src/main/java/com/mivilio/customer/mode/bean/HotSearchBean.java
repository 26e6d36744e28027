package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * One hot search word shown as a tag on the search screen.
 */
public class HotSearchBean implements Serializable {

    /**
     * The word is the whole record, with no id, so equal words can't be told apart.
     */
    private String search_word;

    public String getSearch_word() {
        return search_word;
    }
}
