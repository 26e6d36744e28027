/*
 * Hosts the bottom-tab home screen and swaps fragments in fl_main as RadioGroup selections change.
 * On start it fetches the pay settings and stores them in prefs. It also forwards every touch
 * event to registered MyTouchListeners before normal dispatch. current links onTabChecked and
 * showFragment, so only one fragment is visible at a time.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.PayBean;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.fragment.HomeFragment;
import com.mivilio.customer.view.fragment.MineFragment;
import com.mivilio.customer.view.fragment.NewOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：首页、订单、我的三个tab，fragment在第一次切到时创建，之后show/hide切换
 */
public class MainActivity extends BaseActivity {

    private RadioGroup rgMain;
    private HomeFragment homeFragment;
    private NewOrderFragment orderFragment;
    private MineFragment mineFragment;
    /**
     * The fragment now shown; showFragment hides it before showing the next. It is null only
     * before the first tab is selected.
     */
    private Fragment current;
    /**
     * Called in registration order for each touch event.
     */
    private final List<MyTouchListener> myTouchListeners = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        hideTitleBar();
        rgMain = findViewById(R.id.rg_main);
        // Created up front because initListener checks rb_home straight away.
        homeFragment = new HomeFragment();
    }

    @Override
    public void initData() {
        // 支付方式开关，PayTypeWindow/ExpressMailActivity读取
        HttpClient.getInstance(getContext()).getPay(this, 1);
    }

    @Override
    public void initListener() {
        rgMain.setOnCheckedChangeListener(this::onTabChecked);
        // The listener is set first, so this check fires onTabChecked and home is shown on start;
        // in the other order nothing would be shown.
        rgMain.check(R.id.rb_home);
    }

    private void onTabChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_home:
                showFragment(homeFragment);
                break;
            case R.id.rb_order:
                if (!isLogin()) {
                    // 未登录先去登录，登录后LoginActivity发10004加载订单列表
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                // The fragment is created and shown even when the login screen was just opened
                // above it.
                if (orderFragment == null) {
                    orderFragment = new NewOrderFragment();
                    showFragment(orderFragment);
                    // 打开过订单页后，10004才刷新订单列表
                    orderFragment.init();
                } else {
                    showFragment(orderFragment);
                }
                break;
            case R.id.rb_mine:
                if (mineFragment == null) {
                    // 新建时MineFragment.initData自己加载用户信息
                    mineFragment = new MineFragment();
                    showFragment(mineFragment);
                } else {
                    showFragment(mineFragment);
                    // Reselecting the tab refreshes or clears the user info, so logins and logouts
                    // since the last visit are reflected.
                    if (isLogin()) {
                        mineFragment.initUserInfo();
                    } else {
                        mineFragment.resetUserInfo();
                    }
                }
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // The first time a fragment is added to fl_main; after that it is only shown.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_main, fragment);
        }
        // commitNow applies the change at once, so isAdded is accurate on the next tab switch and
        // current matches what is on screen.
        transaction.commitNow();
        current = fragment;
    }

    /**
     * 回到首页tab(退出登录、注销账号后)
     */
    public void backHome() {
        // RadioGroup.check does nothing if home is already checked, so no extra transaction
        // happens then.
        rgMain.check(R.id.rb_home);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (type == 1) {
            getPrefsApi().savePay(MyGsonUtil.getBeanByJson(data, PayBean.class));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners see the event before the views do and cannot consume it; their results are
        // ignored.
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void registerMyTouchListener(MyTouchListener listener) {
        myTouchListeners.add(listener);
    }

    public interface MyTouchListener {
        void onTouchEvent(MotionEvent event);
    }
}
