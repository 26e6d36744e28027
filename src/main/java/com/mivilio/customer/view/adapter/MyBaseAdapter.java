/*
 * Base for the BaseAdapter-backed list adapters. It keeps the context, the data list and the
 * context cast to an Activity. The row count comes either from dataList or from a count fixed by
 * setChangeCount. The OnClickListener and TextWatcher methods have empty bodies here.
 */
package com.mivilio.customer.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.BaseAdapter;

import com.mivilio.customer.mode.utils.Tools;

import java.util.List;

public abstract class MyBaseAdapter<T> extends BaseAdapter implements View.OnClickListener, TextWatcher {
    private Context context;
    public List<T> dataList;
    private Activity activity;

    public MyBaseAdapter() {
    }

    public MyBaseAdapter(Context context) {
        this.context = context;
    }

    public MyBaseAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
        // Only this constructor casts context to Activity, so it throws ClassCastException for a
        // context that is not an Activity. The other constructors leave activity null.
        this.activity = (Activity) context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 显示Toast
     *
     * @param text 文本
     */
    public void showInfo(String text) {
        Tools.ShowInfo(text);
    }

    private boolean changeAble;
    private int count;

    @Override
    public int getCount() {
        // With changeAble set, the stored count wins whatever the list size: count 5 over a 3-item
        // list makes getItem(3) go past the end of the list. Otherwise a null list counts as 0.
        return changeAble ? count : (dataList == null ? 0 : dataList.size());
    }

    public void setChangeCount(boolean changeAble, int count) {
        this.changeAble = changeAble;
        this.count = count;
        // Makes the attached view ask getCount again.
        notifyDataSetChanged();
    }

    @Override
    public T getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onClick(View view) {


    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
