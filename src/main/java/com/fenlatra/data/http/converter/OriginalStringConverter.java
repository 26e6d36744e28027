/*
 * Returns the raw response body as UTF-8 text, with no envelope parsing or status check.
 */
package com.fenlatra.data.http.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

public class OriginalStringConverter implements Converter<ResponseBody, String> {


    @Override
    public String convert(ResponseBody value) throws IOException {
        BufferedSource bufferedSource = Okio.buffer(value.source());
        // Reads all remaining bytes of the body into memory.
        String response = bufferedSource.readUtf8();
        return response;
    }

}
