package com.mivilio.customer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivilio.customer.R;

/**
 * Yes/no prompt with a two-method listener, used mostly to ask before a permission request.
 */
public class CommonDialog2 extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tvTitle;
    private OnDialogClickListener dialogClickListener;

    public CommonDialog2(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_layout, null);
        setContentView(view);
        tvTitle = view.findViewById(R.id.tv_title);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (dialogClickListener == null) {
            return;
        }
        if (view.getId() == R.id.tv_sure) {
            dialogClickListener.dialogSure();
        } else {
            dialogClickListener.dialogCancel();
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface OnDialogClickListener {
        void dialogSure();

        void dialogCancel();
    }
}
