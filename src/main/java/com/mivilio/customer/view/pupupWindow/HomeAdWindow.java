package com.mivilio.customer.view.pupupWindow;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.mivilio.customer.R;

/**
 * Home page pop-up ad: MainAdWindow with its own layout, whose close button is pop_iv_home_cancel.
 * HomeFragment opens the new-user red packet window once this one is dismissed.
 */
public class HomeAdWindow extends MainAdWindow {

    public HomeAdWindow(Activity activity, String link, String img) {
        super(activity, link, img);
    }

    @Override
    @OnClick({R.id.pop_iv_main_img, R.id.pop_iv_home_cancel})
    public void onClick(View view) {
        if (view.getId() == R.id.pop_iv_home_cancel) {
            dismiss();
        } else {
            super.onClick(view);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.pop_home_ad;
    }
}
