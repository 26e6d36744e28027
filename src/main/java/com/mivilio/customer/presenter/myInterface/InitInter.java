/*
 * Screen setup contract: build views, load data, wire listeners, and expose the context, activity
 * and data callback.
 */
package com.mivilio.customer.presenter.myInterface;

import android.app.Activity;
import android.content.Context;

public interface InitInter {

    void initView();

    void initData();

    void initListener();

    Context getContext();

    Activity getActivity();

    DataCallBack getCallBack();
}
