/*
 * Base for the app's activities. It wraps each subclass layout under a shared title bar, runs a
 * fixed setup sequence, and gives empty default implementations of many listener interfaces so
 * subclasses override only what they use. onCreate sets the base layout and calls init, which
 * registers the activity with MyActivityGroup, finds the title bar views, inflates getLayout()
 * into the content area, binds fields with ButterKnife, and calls initView, initData and
 * initListener in that order. Rx subscriptions added through addTask or addSingleTask are disposed
 * in onDestroy, and every activity start passes through a double-tap filter.
 */
package com.mivilio.customer.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.mivilio.customer.MyApplication;
import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AccountInfo;
import com.mivilio.customer.mode.bean.AreaBean;
import com.mivilio.customer.mode.bean.UserInfo;
import com.mivilio.customer.mode.utils.BoardUtil;
import com.mivilio.customer.mode.utils.DialogUtil;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.mode.utils.MyActivityGroup;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.myInterface.DataCallBack;
import com.mivilio.customer.presenter.myInterface.InitInter;
import com.mivilio.customer.presenter.myInterface.PickerBack;
import com.mivilio.customer.presenter.myInterface.RefreshInter;
import com.mivilio.customer.view.dialog.CommonDialog;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenlatra.data.http.core.RetrofitImpl;
import com.fenlatra.data.http.exception.HttpThrowableUtil;
import com.fenlatra.utils.DeviceInfoUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, DataCallBack, InitInter, RefreshInter, CommonDialog.DialogClickListener, PickerBack, TextWatcher, TabLayout.OnTabSelectedListener {

    /**
     * context, activity, callBack and clickListener all refer to this activity; init sets them, so
     * they are null until it runs.
     */
    private Context context;
    private Activity activity;

    private View.OnClickListener clickListener;

    private DataCallBack callBack;
    private ImageView imgBack;
    private RelativeLayout title_bar;
    private TextView tvTitle, tvLeft, tvRight;
    private ImageView imgRight;
    /**
     * disMiss decides whether finishBack dismisses the shared dialog. isFinish decides whether the
     * back image finishes directly or defers to dealDataThenFinishActivity. Both default to true.
     */
    private boolean disMiss = true;
    public boolean isFinish = true;

    private LinearLayout contentLayout;

    protected abstract int getLayout();

    /**
     * Holds subscriptions tied to the activity's lifetime. Once it is disposed in onDestroy,
     * RxJava disposes any Disposable added later straight away.
     */
    private CompositeDisposable tasks = new CompositeDisposable();//消息订阅池
    /**
     * Created lazily; addSingleTask disposes every entry already in it before adding the next one.
     */
    private ArrayList<Disposable> singleTasks;//消息订阅单订阅
    /**
     * mClickTime and mActivityJumpTag hold the time and target of the last start attempt, for
     * checkDoubleClick.
     */
    private long mClickTime;//点击事件
    private String mActivityJumpTag;//点击事件记录Activity类名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout supplies the title bar and content_layout that init looks up, so it must
        // be set before init runs.
        setContentView(R.layout.activity_base);
        init();
    }

    @Override
    public void setOnRefreshListener(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        //禁止自动加载更多
        refreshLayout.setEnableAutoLoadMore(false);
        // Refresh and load-more gestures are routed to the overridable onRefresh and onLoadMore,
        // which do nothing here.
        refreshLayout.setOnRefreshListener(layout -> onRefresh());
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore());
    }

    @Override
    public void setRefreshComplete(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        // Ends both the refresh and the load-more state, so one call works whichever gesture
        // started the request.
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
    public void netError() {

    }

    /**
     * Called once from onCreate, after the base layout is set.
     */
    public void init() {
        context = this;
        activity = this;
        callBack = this;
        clickListener = this;
        // Registered here and removed in onDestroy, so MyActivityGroup holds the activity for its
        // whole lifetime.
        MyActivityGroup.addActivity(this);
        contentLayout = findViewById(R.id.content_layout);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The title bar views must be found before initView, because subclasses call setTitle and
        // similar methods from there.
        initTitleBar();
        // Inflated with a null parent, so the root's own layout params are dropped and the
        // MATCH_PARENT params built above apply when it is added.
        View v = LayoutInflater.from(this).inflate(getLayout(), null);
        contentLayout.addView(v, params);
        // Binding runs after the subclass layout is added, so ButterKnife can find its views;
        // binding earlier would fail on required views.
        ButterKnife.bind(this);
        // The hook order is fixed: initView, then initData, then initListener.
        initView();
        initData();
        initListener();
    }

    public void initTitleBar() {
        title_bar = findViewById(R.id.title_bar);
        imgBack = findViewById(R.id.img_back);
        tvLeft = findViewById(R.id.tv_left);
        tvTitle = findViewById(R.id.tv_title);
        imgRight = findViewById(R.id.img_right);
        tvRight = findViewById(R.id.tv_right);

        // All four title bar controls start out routed to onClick. The show methods that take a
        // listener replace these.
        imgBack.setOnClickListener(this);
        imgRight.setOnClickListener(this);

        tvRight.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
    }

    @Override
    public void initListener() {

    }

    /**
     * 设置页面title
     *
     * @param res
     */
    public void setTitle(int res) {
        // Unlike setTitle(String), this only sets the text and leaves the bar and button
        // visibility unchanged.
        tvTitle.setText(getString(res));
    }

    /**
     * 显示页面标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // Resets the bar to its default state: bar visible, right image gone, right text invisible
        // but still taking space, back image visible.
        showTitleBar();
        hideImageRight();
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(title);
        imgBack.setVisibility(View.VISIBLE);
    }

    public void setWhiteBarTitle(String title) {
        showTitleBar();
        hideImageRight();
        // Switches the bar to a white background with dark title text; the back image's visibility
        // is not touched.
        title_bar.setBackgroundColor(getResources().getColor(R.color.white));
        tvTitle.setTextColor(getResources().getColor(R.color.text_color_deep_black));
        tvTitle.setText(title);
    }

    public void setWhiteBarTitle(int title) {
        showTitleBar();
        hideImageRight();
        title_bar.setBackgroundColor(getResources().getColor(R.color.white));
        tvTitle.setTextColor(getResources().getColor(R.color.text_color_deep_black));
        tvTitle.setText(getString(title));
    }

    /**
     * Same as setTitle(String), except the back image is made invisible, so it keeps its space but
     * cannot be tapped.
     */
    public void setTitleNotBack(String title) {

        showTitleBar();
        hideImageRight();
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(title);
        imgBack.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示headerbar
     */
    public void showTitleBar() {
        title_bar.setVisibility(View.VISIBLE);
    }

    /**
     * hide headerbar
     */
    public void hideTitleBar() {
        title_bar.setVisibility(View.GONE);
    }

    public void showLeftText(String strRight) {
        imgBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setOnClickListener(this);
    }

    /**
     * 左侧文字button
     *
     * @param onClickListener
     */
    public void showLeftText(String strRight, View.OnClickListener onClickListener) {
        // The back image is hidden with GONE so the left text takes its place.
        imgBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(strRight);
        tvLeft.setOnClickListener(onClickListener);
    }


    /**
     * hide backbutton
     */
    public void hideImageBack() {
        imgBack.setVisibility(View.INVISIBLE);
    }

    public void hideTitleRight() {
        tvRight.setVisibility(View.INVISIBLE);
    }

    public void hideImageRight() {
        imgRight.setVisibility(View.GONE);
    }

    /**
     * 右侧按钮,文字按钮
     *
     * @param res
     */
    public void showTitleRightBt(int res) {
        // Keeps tvRight's current click listener, which is this activity's onClick unless it was
        // replaced.
        tvRight.setText(getString(res));
        tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * 右侧文字button
     *
     * @param onClickListener
     */
    public void showTitleRightBt(String strRight, View.OnClickListener onClickListener) {
        tvRight.setText(strRight);
        tvRight.setVisibility(View.VISIBLE);
        imgRight.setVisibility(View.GONE);
        tvRight.setOnClickListener(onClickListener);
    }

    /**
     * 右侧图片button
     *
     * @param res
     * @param clickListener
     */
    public void showImageRight(int res, View.OnClickListener clickListener) {
        // The right text and right image are mutually exclusive: showing the image hides the text.
        tvRight.setVisibility(View.GONE);
        imgRight.setImageDrawable(getContext().getResources().getDrawable(res));
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setOnClickListener(clickListener);
    }

    public void showImageRight(int res) {
        tvRight.setVisibility(View.GONE);
        imgRight.setImageDrawable(getContext().getResources().getDrawable(res));
        imgRight.setVisibility(View.VISIBLE);
    }


    public void setTopBarBgColor(int color) {
        title_bar.setBackgroundColor(getActivity().getResources().getColor(color));
    }

    @Override
    public void onClick(View v) {
        // Only img_back is handled. Clicks on tv_left, tv_right and img_right that still use this
        // listener do nothing unless a subclass overrides onClick.
        switch (v.getId()) {
            case R.id.img_back:
                if (isFinish) {
                    finish();
                } else {
                    // When isFinish is false, the activity stays open unless the subclass's
                    // dealDataThenFinishActivity finishes it.
                    dealDataThenFinishActivity();
                }
                BoardUtil.closeBoardInActivity(this);
                break;
        }
    }

    public void dealDataThenFinishActivity() {

    }

    /**
     * 退出到登录页
     */
    public void exitLogin() {
        MyApplication.exitToLogin();
    }

    @Override
    public void finishBack() {
        // After setDisDialog(false), this callback leaves the shared dialog open.
        if (disMiss) {
            DialogUtil.getInstance().disMissDialog();
        }
    }

    @Override
    public void dialogSure(Object result) {

    }

    @Override
    public void dialogSure(Object result, int pageType) {

    }

    @Override
    public void dialogSure(int pageType) {

    }

    @Override
    public void dialogSure() {

    }

    @Override
    public void dialogCancel() {

    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void dataBack(Object data, int pageType) {

    }

    @Override
    public void dataBack(Object data, int pageType, Object status) {

    }

    @Override
    public DataCallBack getCallBack() {
        return callBack;
    }

    public void showInfo(String msg) {
        Tools.ShowInfo(msg);
    }

    protected void showToast(int stringId) {
        showInfo(getString(stringId));
    }

    @Override
    public void optionsTimeBack(long time) {

    }

    @Override
    public void optionsTimeBack(long time, int pageType) {

    }

    @Override
    public void optionCancel(int pageType) {

    }

    @Override
    public void optionsBack(String result, int secondIndex) {

    }

    @Override
    public void optionsBack(String result, int firstIndex, int secondIndex) {

    }

    @Override
    public void optionsBack(String result, int firstIndex, int secondIndex, int thirdIndex) {

    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public void setTabLayoutMargin(TabLayout tabLayout, int left, int right) {
        if (tabLayout == null) {
            return;
        }
        // Posting defers the indicator change until the TabLayout's queued work runs, rather than
        // running it while its tab views may still be unmeasured.
        tabLayout.post(() -> Tools.setIndicator(tabLayout, left, right));
    }

    /**
     * Only the content area gets the flag, not the title bar.
     */
    public void setFitsSystemWindows(boolean value) {
        contentLayout.setFitsSystemWindows(value);
    }

    /**
     * Account, user and area data are read from PreferencesHelper on every call; nothing is cached
     * here.
     */
    public AccountInfo getAccountInfo() {
        return PreferencesHelper.getInstance().getAccountInfo();
    }

    public boolean isLogin() {
        // Logged in means only that the stored account info is non-null.
        return getAccountInfo() != null;
    }

    public UserInfo getUserInfo() {
        return PreferencesHelper.getInstance().getUserInfo();
    }

    public AreaBean getAreaBean() {
        return PreferencesHelper.getInstance().getAreaBean();
    }

    public void setDisDialog(boolean value) {
        this.disMiss = value;
    }

    public void setFinish(boolean value) {
        this.isFinish = value;
    }

    public void refreshData() {
        // Posts event type 1000 with the value true through EventBusUtil; refreshDataByType posts
        // a type the caller chooses.
        new EventBusUtil().post(1000, true);
    }

    public void refreshDataByType(int type) {
        new EventBusUtil().post(type, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are reported to MobclickAgent in matching pairs.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The shared DialogUtil dialog is dismissed whenever the activity stops, whatever disMiss
        // says.
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Overwrites the fragment state saved under this key with null, so fragments are not
        // restored from saved state when the activity is recreated.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from MyActivityGroup, then disposes all pending Rx work held by this
        // activity.
        MyActivityGroup.removeActivity(this);
        clear();
    }

    protected PreferencesHelper getPrefsApi() {
        return PreferencesHelper.getInstance();
    }

    protected RetrofitImpl getHttpApi() {
        return RetrofitImpl.getInstance();
    }

    protected void clear() {
        removeAllTask();
        removeSingleTask();
    }

    protected void addTask(Disposable disposable) {
        tasks.add(disposable);
    }

    protected void removeAllTask() {
        // Uses dispose rather than clear, so the pool stays disposed and cannot hold new tasks
        // afterwards.
        tasks.dispose();
    }

    protected boolean addSingleTask(Disposable disposable) {
        // Keeps at most one live single task because earlier ones are disposed first. Their
        // entries stay in the list, where disposing them again does nothing.
        removeSingleTask();
        if (singleTasks == null) {
            singleTasks = new ArrayList<>();
        }
        return singleTasks.add(disposable);
    }

    protected void removeSingleTask() {
        if (singleTasks != null) {
            for (Disposable disposable : singleTasks) {
                disposable.dispose();
            }
        }
    }

    protected void handleHttpError(Throwable e) {
        HttpThrowableUtil.handleHttpError(e);
    }

    protected int dp2px(float dpValue) {
        return DeviceInfoUtil.dp2px(context, dpValue);
    }

    /**
     * 页面跳转检查
     *
     * @param intent
     * @param requestCode
     * @param options
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode,
                                       Bundle options) {
        // Activity.startActivity routes through this method, so every start from a subclass is
        // filtered, BankActivity's included. A rejected start is dropped silently.
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * 判断intent是否重复启动
     *
     * @param intent
     * @return
     */
    protected boolean checkDoubleClick(Intent intent) {
        boolean isNotRepeat = true;//不重复
        String pageTag = "";
        // The target is identified by its component class name, or else by its action. An intent
        // with neither is always allowed and leaves the stored tag and time unchanged.
        if (intent.getComponent() != null) {
            pageTag = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            pageTag = intent.getAction();
        } else {
            return isNotRepeat;
        }

        // A different target always passes and becomes the new tag.
        if (pageTag.equals(mActivityJumpTag)) {//如果在短时间内，还是同样的类跳转，判定是否为重复点击
            // Example: a start of the same class at 1000 ms followed by one at 1300 ms is
            // rejected, because 1000 is not below 1300 - 500 = 800. A start at 1600 ms passes,
            // because 1000 < 1100.
            if (mClickTime < SystemClock.uptimeMillis() - 500) {//500ms内只能跳转同类Activity一次
                mClickTime = SystemClock.uptimeMillis();
            } else {
                isNotRepeat = false;
            }
        }
        mActivityJumpTag = pageTag;
        // The time is stored even for a rejected start, so repeated taps less than 500 ms apart
        // stay blocked until a gap of more than 500 ms occurs.
        mClickTime = SystemClock.uptimeMillis();

        return isNotRepeat;
    }

}
