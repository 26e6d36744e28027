package com.mivilio.customer.mode.bean;

import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 returns; resultStatus "9000" means paid.
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // Map.get gives null for a missing key, so resultStatus may be null. Compare it as
        // "9000".equals(...).
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
