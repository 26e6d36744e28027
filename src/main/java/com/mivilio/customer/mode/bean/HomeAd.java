package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * The home pop-up ad: image is a path for Tools.getUrl, link the page it opens.
 */
public class HomeAd implements Serializable {

    /**
     * A bare path; load it only after Tools.getUrl.
     */
    private String image;
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
