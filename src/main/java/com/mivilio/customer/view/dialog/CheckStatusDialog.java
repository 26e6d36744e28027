/*
 * Dialog with cancel, confirm and close controls that starts a countdown on its confirm label as
 * soon as it is constructed. Each control dismisses the dialog and then reports to a different
 * listener method, so callers can tell the three exits apart.
 */
package com.mivilio.customer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.Tools;

public class CheckStatusDialog extends Dialog {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private Context context;
    private OnDialogClickListener dialogClickListener;
    private CountDownTimer countTimer;

    public CheckStatusDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_check_status, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // A touch outside the dialog does not close it, so the user has to pick one of the three
        // controls.
        setCanceledOnTouchOutside(false);
        // The timer comes from Tools.getTimeCount3 and is given the confirm label to drive. It
        // starts in the constructor, before show is called.
        countTimer = Tools.getTimeCount3(tvSure);
        countTimer.start(); // 开始计时
    }


    @OnClick({R.id.tv_cancel, R.id.tv_sure, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close://关闭
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.cancel();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.dialogCancel();
                }
                break;
            case R.id.tv_sure:
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.dialogSure();
                }
                break;
        }
    }

    /**
     * cancel() is reached only from the close icon, while dialogCancel() comes from the cancel
     * button.
     */
    public interface OnDialogClickListener {
        void dialogCancel();
        void dialogSure();
        void cancel();
    }

    public void setOnDialogClickListener(OnDialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
