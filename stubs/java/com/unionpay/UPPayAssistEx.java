// Stand-in for the UnionPay payment plugin (com.unionpay), not served here (vendor zip only). It
// pays nothing: startPay opens no payment screen and answers that the plugin is missing (-1).
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return -1;
    }
}
