/*
 * Maps failures from network calls to messages shown through Tools.ShowInfo, and sends the user to
 * log in on authorization failures. handleHttpError goes to login through
 * MyApplication.exitToLogin. CarHandleHttpError instead starts LoginActivity for a result from the
 * given activity. Otherwise both classify throwables the same way and print the stack trace first.
 */
package com.fenlatra.data.http.exception;

import android.app.Activity;
import android.content.Intent;

import com.mivilio.customer.MyApplication;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.view.activity.LoginActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class HttpThrowableUtil {

    public static void handleHttpError(Throwable throwable){

        throwable.printStackTrace();
        // Checks run in order and only the first matching type is handled; a throwable matching
        // none of them shows no message.
        if (throwable instanceof UnknownHostException){
            onFailed("网络连接断开");
        }else if(throwable instanceof SocketTimeoutException) {
            onFailed("网络连接超时");
        }else if(throwable instanceof ConnectException){
            onFailed("服务君跑去火星啦");
        }else if(throwable instanceof HttpException){
            // A 401 shows no message and goes straight to login.
            if(((HttpException) throwable).code() == 401){
                onTokenError();
                return;
            }
            // Only 404 and 500 show a message; other HTTP codes are only logged.
            switch (((HttpException) throwable).code()){
                case 404:
                    onFailed("服务君跑去火星啦");
                    break;
                case 500:
                    onFailed("服务器繁忙");

                    break;
            }
        }else if(throwable instanceof ResultErrorException){
            ResultErrorException resultErrorException = (ResultErrorException)throwable;
            // The server's message is shown first, then login starts if the exception reports a
            // token timeout.
            onFailed(resultErrorException.msg);
            if(resultErrorException.isTokenTimeOut())
                onTokenError();
        }

    }
    protected static void onTokenError(){
        MyApplication.exitToLogin();
    }
    private static void onFailed(String msg){
        Tools.ShowInfo(msg);
    }
    public static void CarHandleHttpError(Activity activity,Throwable throwable){

        throwable.printStackTrace();
        if (throwable instanceof UnknownHostException){
            onFailed("网络连接断开");
        }else if(throwable instanceof SocketTimeoutException) {
            onFailed("网络连接超时");
        }else if(throwable instanceof ConnectException){
            onFailed("服务君跑去火星啦");
        }else if(throwable instanceof HttpException){
            if(((HttpException) throwable).code() == 401){
                // Request code 4 is what the calling activity receives back in onActivityResult
                // after login.
                activity.startActivityForResult(new Intent(activity, LoginActivity.class),4);
                return;
            }
            switch (((HttpException) throwable).code()){
                case 404:
                    onFailed("服务君跑去火星啦");
                    break;
                case 500:
                    onFailed("服务器繁忙");

                    break;
            }
        }else if(throwable instanceof ResultErrorException){
            ResultErrorException resultErrorException = (ResultErrorException)throwable;
            onFailed(resultErrorException.msg);
            if(resultErrorException.isTokenTimeOut())
                activity.startActivityForResult(new Intent(activity, LoginActivity.class),4);
        }

    }
}
