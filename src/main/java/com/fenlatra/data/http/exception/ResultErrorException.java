package com.fenlatra.data.http.exception;

import com.fenlatra.data.http.response.BaseResponse;

/**
 * The server answered, but not with success: status is the envelope's status ("401" = token
 * expired), msg its message. "9998" marks a reply that could not be parsed.
 */
public class ResultErrorException extends RuntimeException {

    public String status;
    public String msg;

    /**
     * Used by the converter for "9998", a reply it could not parse.
     */
    public ResultErrorException(String status) {
        // The parse-error status always gets this fixed message.
        this(status, "数据解析错误");
    }

    public ResultErrorException(String status, String msg) {
        // Passing msg to super makes getMessage return the same text as the public msg field.
        super(msg);
        this.status = status;
        this.msg = msg;
    }

    public boolean isTokenTimeOut() {
        return BaseResponse.TOKEN_OUT.equals(status);
    }
}
