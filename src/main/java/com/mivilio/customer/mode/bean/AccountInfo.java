package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * Login tokens. token is sent as the Authorization header as stored, so it already carries
 * token_type in front (e.g. "Bearer xxx"); the mini-program pay links strip it off again.
 */
public class AccountInfo implements Serializable {

    private String token;
    /**
     * Kept separately, but the Authorization header uses token alone.
     */
    private String token_type;
    private String refresh_token;

    /**
     * Sent unchanged as the Authorization header by RetrofitImpl.getHeader.
     */
    public String getToken() {
        return token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
