/*
 * Shows one reusable SVProgressHUD through the DialogInter calls. initDialog creates the HUD on
 * first use or dismisses the one already visible, and each show call then displays it with a
 * status text. disMissDialog dismisses and forgets it, so later calls build a new HUD with the
 * context they pass.
 */
package com.mivilio.customer.presenter.impl;

import android.content.Context;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.mivilio.customer.presenter.myInterface.DialogInter;

public class SVProgressImpl implements DialogInter {

    private SVProgressHUD progressHUD;

    /**
     * As with KProgressImpl, the context only counts when the field is null.
     */
    private SVProgressHUD initDialog(Context context) {
        if (progressHUD == null) {
            synchronized (SVProgressImpl.class) {
                if (progressHUD == null) {
                    progressHUD = new SVProgressHUD(context);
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
    public void showDialog(Context context) {
        initDialog(context).showWithStatus("请稍后");
    }

    @Override
    public void showDialogWithInfo(Context context, String info) {
        initDialog(context).showInfoWithStatus(info);
    }

    @Override
    public void showDownProgress(Context context, int progress) {

    }

    @Override
    public void showDialogCancellableWithInfo(Context context, String info) {

    }

    @Override
    public void disMissDialog() {
        if (progressHUD != null) {
            progressHUD.dismiss();
            progressHUD = null;
        }
    }

}
