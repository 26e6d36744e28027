/*
 * Shows one reusable KProgressHUD through the DialogInter calls. Each show method goes through
 * initDialog, which either creates the HUD, cancellable by back press, or dismisses the one
 * already visible, and then sets the style and calls show on the stored field. disMissDialog
 * dismisses the HUD and drops it, so the next show builds a new one.
 */
package com.mivilio.customer.presenter.impl;

import android.app.Activity;
import android.content.Context;

import com.mivilio.customer.presenter.myInterface.DialogInter;
import com.kaopiz.kprogresshud.KProgressHUD;

public class KProgressImpl implements DialogInter {

    private KProgressHUD progressHUD;

    /**
     * Once the HUD exists, the context passed in is ignored and the first one stays in use until
     * disMissDialog clears the field.
     */
    private KProgressHUD initDialog(Context context) {
        if (progressHUD == null) {
            synchronized (KProgressImpl.class) {
                if (progressHUD == null) {
                    progressHUD = new KProgressHUD(context);
                    // 点击返回 是否可以取消
                    progressHUD.setCancellable(true);
                }
            }
        } else {
            if (progressHUD.isShowing()) {
                progressHUD.dismiss();
            }
        }
        return progressHUD;
    }

    @Override
    public void showDownProgress(Context context, int progress) {
        // While the dialog is visible only the progress is updated; otherwise it is set up and shown.
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.setProgress(progress);
            return;
        }
        initDialog(context).setStyle(KProgressHUD.Style.PIE_DETERMINATE)
                .setLabel("Please wait");
        progressHUD.show();
        // The progress is set after show, so the freshly shown pie starts at the requested value.
        progressHUD.setProgress(progress);
    }

    @Override
    public void showDialogCancellableWithInfo(Context context, String info) {
        // setCancellable(false) stays on the shared HUD for later shows, because initDialog never
        // resets it; only disMissDialog's fresh instance is cancellable again.
        initDialog(context).setCancellable(false).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHUD.show();
    }

    @Override
    public void showDialog(Context context) {

        // Does nothing when the Activity is already finishing.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }

        initDialog(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHUD.show();
    }

    @Override
    public void showDialogWithInfo(Context context, String info) {
        initDialog(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(info);
        progressHUD.show();
    }

    @Override
    public void disMissDialog() {
        // Setting the field to null makes the next initDialog build a new HUD with the caller's
        // current context.
        if (progressHUD != null) {
            progressHUD.dismiss();
            progressHUD = null;
        }
    }
}
