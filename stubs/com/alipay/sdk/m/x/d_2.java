package com.alipay.sdk.m.x;

import android.app.Activity;

/**
 * Stand-in for an Alipay SDK class (obfuscated name, SDK not served) that holds the activity its
 * runnable finishes.
 */
public class d_2 {
    public final Activity a;

    public d_2(Activity activity) {
        this.a = activity;
    }
}
