package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * Reply of isAlertActivity and of static_share: is_alert true opens the share red packet screen,
 * which shares title, content, image and link.
 */
public class ShareInfo implements Serializable {

    /**
     * A primitive boolean reads as false when the field is absent from the reply.
     */
    private boolean is_alert;
    private String title;
    private String content;
    private String image;
    private String link;

    public boolean isIs_alert() {
        return is_alert;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
