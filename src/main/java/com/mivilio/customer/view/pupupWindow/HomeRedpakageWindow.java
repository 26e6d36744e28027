/*
 * Popup that lists the coupons of a HomeRedBean in a RecyclerView and lets the user claim them.
 * The constructor uses popRvHome right after super(activity), so the base constructor must already
 * have bound the views by then. It then sizes and places the list according to how many coupons
 * there are. Tapping commit sends getHomeRed with the bean id and request code 1. dataBack with
 * code 1 shows a success message and closes the popup. Cancel closes it directly.
 */
package com.mivilio.customer.view.pupupWindow;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.HomeRedBean;
import com.mivilio.customer.mode.utils.DensityUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.HomeRedListAdapter;

public class HomeRedpakageWindow extends BasePopupWindow {
    @BindView(R.id.pop_rv_home)
    RecyclerView popRvHome;

    private HomeRedListAdapter adapter;
    private HomeRedBean bean;

    public HomeRedpakageWindow(Activity activity, HomeRedBean bean) {
        super(activity);
        // Kept so that a tap on commit can send this bean's id.
        this.bean = bean;
        popRvHome.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HomeRedListAdapter(activity, bean.getCouponlist());
        popRvHome.setAdapter(adapter);
        // All three branches give the list the same 196×174 dp box, centred horizontally, and
        // differ only in top margin: 136 dp for one coupon, 97 dp for two, and 68 dp for three or
        // more. An empty list also lands in the final branch.
        if (bean.getCouponlist().size() == 1) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(getContext(), 196),
                    DensityUtil.dp2px(getContext(), 174));
            layoutParams.setMargins(0, DensityUtil.dp2px(getContext(), 136), 0, 0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            popRvHome.setLayoutParams(layoutParams);
        } else if (bean.getCouponlist().size() == 2) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(getContext(), 196),
                    DensityUtil.dp2px(getContext(), 174));
            layoutParams.setMargins(0, DensityUtil.dp2px(getContext(), 97), 0, 0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            popRvHome.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(getContext(), 196),
                    DensityUtil.dp2px(getContext(), 174));
            layoutParams.setMargins(0, DensityUtil.dp2px(getContext(), 68), 0, 0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            popRvHome.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // With both flags false, a tap outside does not close the popup; cancel or a successful
        // claim does.
        setFocusable(false);
        setOutsideTouchable(false);
    }

    @OnClick({R.id.pop_iv_home_cancel, R.id.pop_iv_home_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_iv_home_commit:
                // The final 1 is the request code that dataBack checks, and this window is passed
                // along with the call.
                HttpClient.getInstance(getContext()).getHomeRed(bean.getId(), this, 1);
                break;
            case R.id.pop_iv_home_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.pop_home_red;
    }

    @Override
    public void dataBack(Object data, int code) {
        // Any other code is ignored and the popup stays open.
        if (code == 1) {
            Tools.ShowInfo("领取成功");
            dismiss();

        }
    }
}
