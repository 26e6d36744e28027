package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A home-page notice; article_id opens its notice page.
 */
public class NoticeBean implements Serializable {

    /**
     * article_id, not title, identifies the notice page to open.
     */
    private int article_id;
    private String title;

    public int getArticle_id() {
        return article_id;
    }

    public String getTitle() {
        return title;
    }
}
