// Stand-in for Alipay's PayTask (a billing service): every payment answers unpaid (6001, cancelled); only a test may set it to paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: nothing in the app calls it. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paidForTest ? "" : "用户取消");
        return result;
    }
}
