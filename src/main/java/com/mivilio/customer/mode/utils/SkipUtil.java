/*
 * Starts activities from the Context most recently passed to getInstance. Serializable extras go
 * under "data_key1" to "data_key3", while ImagePreviewActivity gets a string list under
 * "data_key1" and a start index under "data_key2". Each getInstance call overwrites the static
 * context and activity, and the single SkipUtil object only reads them, so callers must call
 * getInstance with their own activity right before each start method.
 */
package com.mivilio.customer.mode.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mivilio.customer.view.activity.ImagePreviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 页面跳转工具类
 *
 */

public class SkipUtil {
    /**
     * Shared by all callers and replaced on every getInstance call, so a start method uses
     * whichever context was set last.
     */
    private static Context context;
    private static Activity activity;

    private static volatile SkipUtil skipUtil;

    private SkipUtil() {

    }

    public static SkipUtil getInstance(Context currentContext) {
        context = currentContext;
        // The cast requires an Activity; any other Context throws ClassCastException here, before
        // the instance is created.
        activity = (Activity) currentContext;
        if (null == skipUtil) {
            synchronized (SkipUtil.class) {
                if (null == skipUtil) {
                    skipUtil = new SkipUtil();
                }
            }
        }
        return skipUtil;
    }

    public void startNewActivity(Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        context.startActivity(intent);
    }

    public void startNewActivityWithData(Class<?> clazz, Object data) {
        Intent intent = new Intent(context, clazz);
        // A non-null object that is not Serializable throws ClassCastException at this cast; the
        // target activity reads the value back from "data_key1".
        intent.putExtra("data_key1", (Serializable) data);
        context.startActivity(intent);
    }

    public void startNewActivityWithDataTwo(Class<?> clazz, Object data, Object data2) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("data_key1", (Serializable) data);
        intent.putExtra("data_key2", (Serializable) data2);
        context.startActivity(intent);
    }

    public void startNewActivityWithDataForResult(Class<?> clazz, Object data, int requestCode) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("data_key1", (Serializable) data);
        // Launched through the stored activity, so that activity's onActivityResult receives
        // requestCode when the target finishes.
        activity.startActivityForResult(intent, requestCode);
    }

    public void startNewActivityWithDataTwoForResult(Class<?> clazz, Object data, Object data2, int requestCode) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("data_key1", (Serializable) data);
        intent.putExtra("data_key2", (Serializable) data2);
        activity.startActivityForResult(intent, requestCode);
    }

    public void startNewActivityWithDataThreeForResult(Class<?> clazz, Object data, Object data2, Object data3, int requestCode) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("data_key1", (Serializable) data);
        intent.putExtra("data_key2", (Serializable) data2);
        intent.putExtra("data_key3", (Serializable) data3);
        activity.startActivityForResult(intent, requestCode);
    }

    public void startImageActivityWithData(String data) {
        // A single image is wrapped in a one-element list with start index 0, giving the same
        // extras as startImageActivityWithList.
        ArrayList<String> dates = new ArrayList<>();
        dates.add(data);
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("data_key1", dates);
        intent.putExtra("data_key2", 0);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    public void startImageActivityWithList(List<String> data, int position) {

        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // The cast requires an ArrayList; any other List type throws ClassCastException.
        intent.putStringArrayListExtra("data_key1", (ArrayList<String>) data);
        intent.putExtra("data_key2", position);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
