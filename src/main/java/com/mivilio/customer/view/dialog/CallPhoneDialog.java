/*
 * Confirmation dialog that shows a title and a phone number, then returns that number through a
 * listener when the user confirms. Cancel only closes it, and the number is kept from the last
 * setPhoneNumber call.
 */
package com.mivilio.customer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivilio.customer.R;

public class CallPhoneDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private Context context;
    private DialogClickListener dialogClickListener;
    private  String phoneNumber;

    public CallPhoneDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_call_phone, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Overloads Dialog.setTitle with a String parameter, so String arguments write to the layout's
     * own title view and not the window title.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }


    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber=phoneNumber;
        // An empty number is still stored, but the content view's visibility and text are left
        // unchanged.
        if (TextUtils.isEmpty(phoneNumber)){
            return;
        }
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(phoneNumber);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // The dialog is dismissed before the listener runs, and the stored number is passed on
            // even when it is null or empty.
            case R.id.tv_sure:
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.startCallPhone(phoneNumber);
                }
                break;
        }
    }


    public interface DialogClickListener {
        void startCallPhone(String phoneNumber);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
