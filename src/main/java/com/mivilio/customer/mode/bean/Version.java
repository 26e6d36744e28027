package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * The newest app version; forced_updating 0 means none newer, 1 a forced update.
 */
public class Version implements Serializable {

    private int forced_updating;
    private String version_name;
    private String describe;
    private String uri;//apk地址

    /**
     * Also returns 0 when the reply lacks the field, and 0 reads as no newer version.
     */
    public int getForced_updating() {
        return forced_updating;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getUri() {
        return uri;
    }
}
