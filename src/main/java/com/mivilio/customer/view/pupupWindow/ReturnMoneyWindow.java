/*
 * Popup with a text field whose contents go to a registered listener when the return button is
 * tapped. Its views are bound through Butterknife onto the layout named by getLayout().
 */
package com.mivilio.customer.view.pupupWindow;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;

public class ReturnMoneyWindow extends BasePopupWindow {
    @BindView(R.id.et_pop_return_text)
    EditText etPopReturnText;
    private PopupWindowListener popupWindowListener;

    public ReturnMoneyWindow(Activity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    protected int getLayout() {
        return R.layout.pop_return_money;
    }

    @OnClick(R.id.tv_pop_return)
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pop_return:
                // The listener must be set through setAdapterListener before this tap. The text is
                // passed exactly as typed, even if it is empty.
                popupWindowListener.commit(etPopReturnText.getText().toString());
                break;
        }
    }

    public interface PopupWindowListener {
        void commit(String text);
    }

    public void setAdapterListener(PopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }
}
