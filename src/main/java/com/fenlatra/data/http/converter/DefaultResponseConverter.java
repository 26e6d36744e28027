/*
 * Converts a Retrofit response body into the requested type. It reads the body as UTF-8 JSON,
 * parses the outer envelope into BaseResponse, and throws ResultErrorException when the envelope
 * is missing or its status is not the success code. If the requested type is BaseResponse, the
 * envelope itself is returned; otherwise the envelope's data string is parsed into that type.
 */
package com.fenlatra.data.http.converter;

import com.alibaba.fastjson.JSON;
import com.fenlatra.data.http.exception.ResultErrorException;
import com.fenlatra.data.http.response.BaseResponse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

public class DefaultResponseConverter<T> implements Converter<ResponseBody, T> {


    /**
     * Target type the data string is parsed into.
     */
    private Type type;

    public DefaultResponseConverter(Type type){
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource bufferedSource = Okio.buffer(value.source());
        String response = bufferedSource.readUtf8();
        // The whole body is already held in the string, so the source can be closed before
        // parsing.
        bufferedSource.close();

        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if(baseResponse ==null ){                              //有可能后台返回的不是我们需要的数据
            throw new ResultErrorException("9998");
        }

        if(!baseResponse.isSuccess()){
            throw new ResultErrorException(baseResponse.status, baseResponse.message);
        }

        //当后台返回数据没有data字段时
        if(type == BaseResponse.class){
            return (T)baseResponse;
        }

        // The data field holds JSON text, so it is parsed a second time into the target type.
        T object = JSON.parseObject(baseResponse.data, type);
        if(object == null){                                     //防止后台返回的data字段为null导致出错
            try {
                // A null result is replaced by a no-arg instance; a parameterized type cannot be
                // cast to Class, and that failure is rethrown as ResultErrorException.
                object = ((Class<T>) type).newInstance();
            }catch (Exception e){
                e.printStackTrace();
                throw new ResultErrorException("9998");
            }
        }
        return object;
    }

}
