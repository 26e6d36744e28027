/*
 * Replaces CommonDialog's click handling. The superclass registers this instance on both buttons,
 * so this override receives the clicks: it dismisses the dialog, then calls its own two-method
 * listener.
 */
package com.mivilio.customer.view.dialog;

import android.content.Context;
import android.view.View;

import com.mivilio.customer.R;

/**
 * CommonDialog with a two-method listener, used mostly to ask before a permission request.
 */
public class CommonDialog2 extends CommonDialog {
    private OnDialogClickListener dialogClickListener;

    public CommonDialog2(Context context) {
        super(context);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (dialogClickListener == null) {
            return;
        }
        // Any id other than tv_sure counts as cancel. The listener set through the superclass's
        // setDialogClickListener is never called here.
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
