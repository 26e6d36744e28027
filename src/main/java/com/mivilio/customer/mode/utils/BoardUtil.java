/*
 * Hides or shows the soft keyboard through InputMethodManager. The hide methods need only a window
 * token, taken from the decor view, the focused view or the field itself. showBoard first makes
 * the field focusable and focused.
 */
package com.mivilio.customer.mode.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.mivilio.customer.MyApplication;

/**
 * <p>描述：键盘控制类</p>
 * 1.开启软键盘：showBoard<br>
 * 2.关闭软键盘：closeBoard<br>
 */


public class BoardUtil {


    //关闭键盘
    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null rather than creating a decor when the window has none yet,
        // and then nothing is hidden.
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 关闭软键盘
     *
     * @param activity 传入Activity，这是关闭键盘的关键
     */
    public static void closeBoardInActivity(Activity activity) {
        // 拿到InputMethodManager。InputMethodManager是Android中用来管理软键盘的工具类
        InputMethodManager imm = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 如果调用getCurrentFocus获取不到焦点，就直接返回，这有可能导致键盘无法隐藏
        View view = activity.getCurrentFocus();
        if (view != null) {
            // 通过InputMethodManager里面的方法关闭键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Dialog counterpart of closeBoardInActivity: the token comes from the dialog's focused view,
     * so nothing happens when no view in the dialog has focus.
     */
    public static void closeBoardInDialog(Dialog dialog) {
        // 拿到InputMethodManager。InputMethodManager是Android中用来管理软键盘的工具类
        InputMethodManager imm = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 如果调用getCurrentFocus获取不到焦点，就直接返回，这有可能导致键盘无法隐藏
        View view = dialog.getCurrentFocus();
        if (view != null) {
            // 通过InputMethodManager里面的方法关闭键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 关闭键盘
     *
     * @param editText 输入框
     */
    public static void closeBoard(EditText editText) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The token is taken from the field's own window, so the field does not need to be the
            // focused view.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }


    /**
     * 显示键盘
     *
     * @param editText 输入框
     */
    public static void showBoard(EditText editText) {
        // new Handler() binds to the calling thread's Looper, so the caller's thread must have
        // one; posting runs the focus request and showSoftInput after the current message is
        // handled rather than inline.
        new Handler().post(() -> {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        });

    }


}
