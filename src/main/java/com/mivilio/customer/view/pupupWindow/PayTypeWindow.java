/*
 * Popup for choosing a payment type coded 1 to 4, with the current one checked in advance. The
 * constructor reads the pay settings from PreferencesHelper and shows rbtBank when isOther_pay is
 * true. It then checks the button that matches type. Tapping rbt_wx, rbt_alipay, rbt_bank or
 * rbt_yun stores the new code in type, reports it through selectType and closes the popup.
 * iv_cancel closes it without reporting anything.
 */
package com.mivilio.customer.view.pupupWindow;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.PreferencesHelper;

public class PayTypeWindow extends BasePopupWindow {
    @BindView(R.id.rbt_wx)
    RadioButton rbtWx;
    @BindView(R.id.rbt_alipay)
    RadioButton rbtAlipay;
    @BindView(R.id.rbt_bank)
    RadioButton rbtBank;
    @BindView(R.id.rbt_yun)
    RadioButton rbtYun;
    @BindView(R.id.rgp_pay)
    RadioGroup rgpPay;
    @BindView(R.id.tv_yun)
    TextView tvYun;
    /**
     * Current payment code: 1 for rbt_wx, 2 for rbt_alipay, 3 for rbt_bank, 4 for rbt_yun. It is
     * updated by each option tap.
     */
    private int type;

    private PopupWindowListener popupWindowListener;

    public PayTypeWindow(Activity context, int type, int totalPrice) {
        super(context);
        this.type = type;

        // When no pay settings are stored, rbtBank keeps whatever visibility the layout gives it.
        if (PreferencesHelper.getInstance().getPay() != null) {
            if (PreferencesHelper.getInstance().getPay().isOther_pay()) {
                rbtBank.setVisibility(View.VISIBLE);
            }
        }


        // Any value other than 1, 2 or 3 checks rbtYun. For example, type 2 checks rbtAlipay,
        // while 0 or 5 check rbtYun.
        if (type == 1) {
            rbtWx.setChecked(true);
        } else if (type == 2) {
            rbtAlipay.setChecked(true);
        } else if (type == 3) {
            rbtBank.setChecked(true);
        } else {
            rbtYun.setChecked(true);
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @OnClick({R.id.rbt_wx, R.id.rbt_alipay, R.id.rbt_bank, R.id.iv_cancel,
            R.id.rbt_yun})
    public void onClick(View view) {
        // popupWindowListener must be set through setAdapterListener before the popup is shown,
        // because the option cases call it without a null check.
        switch (view.getId()) {
            case R.id.rbt_wx:
                type = 1;
                popupWindowListener.selectType(1);
                dismiss();
                break;
            case R.id.rbt_alipay:
                type = 2;
                popupWindowListener.selectType(2);
                dismiss();
                break;
            case R.id.rbt_bank:
                type = 3;
                popupWindowListener.selectType(3);
                dismiss();
                break;
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.rbt_yun:
                type = 4;
                popupWindowListener.selectType(4);
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.pop_pay_type;
    }

    public interface PopupWindowListener {
        void selectType(int type);
    }

    public void setAdapterListener(PopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }
}
