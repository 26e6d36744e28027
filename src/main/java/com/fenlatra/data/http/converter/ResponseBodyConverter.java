/*
 * Passes the response body through unchanged, leaving reading it to the caller.
 */
package com.fenlatra.data.http.converter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ResponseBodyConverter implements Converter<ResponseBody, ResponseBody> {


    @Override
    public ResponseBody convert(ResponseBody value) {
        return value;
    }
}
