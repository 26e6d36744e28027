// Stand-in for the UnionPay payment plugin (com.unionpay), not served here (vendor zip only). It
// pays nothing: startPay opens the plugin's own screen (uppay.PayActivity) for a result, and that
// screen answers at once, as a payment left unpaid, with pay_result "cancel" to the calling activity.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {
    /** The request code the plugin's result comes back with. */
    public static final int REQUEST_CODE = 10;

    /** Starts the plugin's pay screen from an activity; answers 0 when started, -1 when the context is no activity. */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (!(context instanceof Activity)) return -1;
        ((Activity) context).startActivityForResult(new Intent(context, PayActivity.class)
                .putExtra("tn", orderInfo).putExtra("mode", mode), REQUEST_CODE);
        return 0;
    }
}
