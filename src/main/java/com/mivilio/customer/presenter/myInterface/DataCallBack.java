/*
 * Callback for data requests: results tagged by request code, network error, completion, logout.
 */
package com.mivilio.customer.presenter.myInterface;

/**
 * 数据请求回调
 */
public interface DataCallBack<T> {
    void dataBack(T result, int what);

    void dataBack(T result, int what, T obt);

    void netError();

    void finishBack();

    void exitLogin();
}
