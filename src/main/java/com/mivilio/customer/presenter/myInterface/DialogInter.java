/*
 * Progress dialog contract: callers show one with a context and close it with disMissDialog.
 */
package com.mivilio.customer.presenter.myInterface;

import android.content.Context;

public interface DialogInter {

    // 进度圆圈
    void showDialog(Context context);

    // 不可点击返回取消的进度圆圈
    void showDialogCancellableWithInfo(Context context, String info);

    // 带文字
    void showDialogWithInfo(Context context, String info);
    // 进度下载
    void showDownProgress(Context context, int progress);


    void disMissDialog();
}
