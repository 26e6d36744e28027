package com.mivilio.customer.view.pupupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.mivilio.customer.MyApplication;
import com.mivilio.customer.presenter.myInterface.DataCallBack;

/**
 * Base of the app's pop-up windows: the constructor inflates getLayout(), binds the subclass's
 * ButterKnife fields, then runs initView and initListener, so subclass constructors find their
 * views bound. While shown, the activity behind is dimmed; onDismiss lifts the dim (a caller that
 * sets its own dismiss listener calls onDismiss itself). Request replies come back through the
 * DataCallBack methods.
 */
public abstract class BasePopupWindow extends PopupWindow implements DataCallBack, PopupWindow.OnDismissListener {
    private Activity activity;

    public BasePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(getLayout(), null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initView();
        initListener();
    }

    protected abstract int getLayout();

    /**
     * Full width, content height, focusable and closed by an outside touch; subclasses change what
     * they need after calling super.
     */
    public void initView() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(this);
    }

    public void initListener() {
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setBackgroundAlpha(0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public Context getContext() {
        return activity;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public void dataBack(Object data, int what) {
    }

    @Override
    public void dataBack(Object data, int what, Object obj) {
    }

    @Override
    public void netError() {
    }

    @Override
    public void finishBack() {
    }

    @Override
    public void exitLogin() {
        MyApplication.exitToLogin();
    }
}
