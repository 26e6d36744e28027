// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app). The real AAR is left off the class
// path: its payV2 waits for a payment screen that never comes here. This one pays nothing and
// answers at once like a payment the user cancelled (resultStatus 6001). Only a test may make it
// answer paid (9000), through setAnswerForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("memo", paidForTest ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }

    /** For tests only: true makes payV2 answer paid (9000), false cancelled again. */
    public static void setAnswerForTest(boolean paid) {
        paidForTest = paid;
    }
}
