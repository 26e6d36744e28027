/*
 * Holds the server's JSON envelope, with data kept as raw JSON text.
 */
package com.fenlatra.data.http.response;

import java.io.Serializable;

public class BaseResponse implements Serializable{


    public static final String RESULT_OK="200";
    public static final String TOKEN_OUT="401";
    public String status;
    public String data;
    public String message;

    public boolean isSuccess() {
        // Written this way round, a null status counts as failure without throwing.
        return RESULT_OK.equals(status);
    }
}
