package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (not served). No Alipay can be reached here, so a payment
 * always ends unpaid, as when the user cancels it ("resultStatus" 6001). dismissLoading hides the
 * SDK's loading indicator, which the stand-in never shows.
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Pays the order that orderInfo describes; the answer is always "not paid: cancelled". */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    public void dismissLoading() {
    }
}
