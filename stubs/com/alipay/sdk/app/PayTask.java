package com.alipay.sdk.app;

/**
 * Stand-in for the Alipay SDK's PayTask (not served). Only what app.util.MultiSourceAdapter calls:
 * dismissLoading hides the SDK's loading indicator, which the stand-in never shows.
 */
public class PayTask {
    public void dismissLoading() {
    }
}
