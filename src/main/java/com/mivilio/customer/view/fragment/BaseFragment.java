/*
 * Serves as the common parent for the app's fragments. It inflates the subclass layout, binds its
 * views with ButterKnife, then runs the setup hooks. It gives empty defaults for the text,
 * refresh, data, picker and dialog callbacks, so a subclass overrides only those it needs. It also
 * wires SmartRefreshLayout pull and load gestures to overridable hooks and offers shortcuts to
 * stored user, area and login state, while the binding made in onCreateView is released in
 * onDestroy.
 */
package com.mivilio.customer.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivilio.customer.MyApplication;
import com.mivilio.customer.mode.bean.AreaBean;
import com.mivilio.customer.mode.bean.UserInfo;
import com.mivilio.customer.mode.utils.DialogUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.myInterface.DataCallBack;
import com.mivilio.customer.presenter.myInterface.InitInter;
import com.mivilio.customer.presenter.myInterface.PickerBack;
import com.mivilio.customer.presenter.myInterface.RefreshInter;
import com.mivilio.customer.view.dialog.CommonDialog;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, TextWatcher, DataCallBack, InitInter, RefreshInter, CommonDialog.DialogClickListener, PickerBack {

    /**
     * Set in onCreateView; stays null if no view was ever created, which is why onDestroy checks
     * it before unbinding.
     */
    private Unbinder unbinder;
    /**
     * Points at this fragment once onCreateView has run and is what getCallBack returns; it is
     * null before that.
     */
    private DataCallBack callBack;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before the hooks so initView, initData and initListener can use the
        // injected view fields; the three hooks run in that order on every view creation.
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        callBack = this;
        initView();
        initData();
        initListener();
        return view;
    }

    @Override
    public void exitLogin() {
        MyApplication.exitToLogin();
    }

    @Override
    public void finishBack() {
        // Hides the shared progress dialog held by DialogUtil.
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public DataCallBack getCallBack() {
        return callBack;
    }

    /**
     * The text watcher methods are empty so a subclass can register itself as a watcher and
     * override only the ones it uses.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void setOnRefreshListener(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        // With automatic load-more off, onLoadMore is reached only through the load-more gesture,
        // and a pull reaches onRefresh.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> onRefresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> onLoadMore());
    }

    @Override
    public void setRefreshComplete(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        // Ends both refresh and load-more, so one call works whichever of the two was running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void dataBack(Object object, int key) {

    }

    @Override
    public void dataBack(Object object, int key, Object obj) {

    }

    @Override
    public void netError() {

    }

    @Override
    public void optionCancel(int viewId) {

    }

    @Override
    public void optionsBack(String str, int viewId) {

    }

    @Override
    public void optionsBack(String str, int viewId, int viewId1) {

    }

    @Override
    public void optionsBack(String str, int viewId, int clickType, int position) {

    }

    @Override
    public void optionsTimeBack(long timeStamp) {

    }

    @Override
    public void optionsTimeBack(long timeStamp, int type) {

    }

    @Override
    public void dialogSure() {

    }

    @Override
    public void dialogSure(Object object) {

    }

    @Override
    public void dialogSure(Object object, int viewId) {

    }

    @Override
    public void dialogSure(int position) {

    }

    @Override
    public void dialogCancel() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initListener() {

    }

    protected abstract int getLayout();

    public Activity getMActivity() {
        // requireNonNull throws NullPointerException when the fragment is not attached, so call
        // this only while attached; getMContext behaves the same way.
        return Objects.requireNonNull(getActivity());
    }

    public Context getMContext() {
        return Objects.requireNonNull(getContext());
    }

    public void setTabLayoutMargin(TabLayout tabLayout, int startOffset, int endOffset) {
        if (tabLayout == null) {
            return;
        }
        // Posted to the tab layout's queue so Tools.setIndicator runs later on the UI thread,
        // after pending layout work.
        tabLayout.post(() -> Tools.setIndicator(tabLayout, startOffset, endOffset));
    }

    protected void showInfo(String msg) {
        Tools.ShowInfo(msg);
    }

    public UserInfo getUserInfo() {
        return PreferencesHelper.getInstance().getUserInfo();
    }

    public AreaBean getAreaBean() {
        return PreferencesHelper.getInstance().getAreaBean();
    }

    public boolean isLogin() {
        // Login is judged only by whether stored account info exists.
        return PreferencesHelper.getInstance().getAccountInfo() != null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
