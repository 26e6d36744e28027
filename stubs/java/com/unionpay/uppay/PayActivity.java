// Stand-in for the UnionPay plugin's pay screen (com.unionpay.uppay.PayActivity): no payment can be
// made here, so it finishes at once with the plugin's result for an unpaid order, pay_result "cancel".
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "cancel"));
        finish();
    }
}
