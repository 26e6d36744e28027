/*
 * Dialog that shows the result of a red-packet draw. The constructor inflates and binds the layout
 * and colours the title and text with gradients. It then chooses one of two message sets by
 * whether money is zero. The finish button notifies an optional listener and then closes the
 * dialog, while the cancel button only closes it.
 */
package com.mivilio.customer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.TextViewUtil;

public class LuckDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    private Context context;
    private OnDialogClickListener dialogClickListener;

    public LuckDialog(Context context, double money) {
        super(context, R.style.dialog);
        this.context = context;
        // init must run first, because the bound TextView fields stay null until ButterKnife.bind
        // runs.
        init();
        TextViewUtil.setTextColorGradient(tvTitle,R.color.dialog_title_start,R.color.dialog_title_end);
        TextViewUtil.setTextColorGradient(tvText,R.color.dialog_text_start,R.color.dialog_text_end);
        // Exact comparison with zero. A value such as 5.0 takes the else branch, and string
        // concatenation prints it as "5.0".
        if (money == 0) {
            tvTitle.setText("很遗憾！");
            tvText.setText("您未获得红包！");
            tvFinish.setText("返回首页");

        } else {
            tvTitle.setText("恭喜您！");
            tvText.setText("您获得"+ money + "元现金红包！");
            tvFinish.setText("去使用");
        }

    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_luck, null);
        setContentView(view);
        ButterKnife.bind(this,view);
    }

    @OnClick({R.id.tv_finish, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                // The listener is optional and null-checked, so the finish button still dismisses
                // when none is set.
                if (dialogClickListener != null) {
                    dialogClickListener.dialogCancel();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    //构造返回事件，以便于调用时使用返回事件
    public interface OnDialogClickListener {
        void dialogCancel();
    }

    /**
     * Set after construction; it is read only when the finish button is tapped.
     */
    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.dialogClickListener = listener;
    }

}
