package com.alipay.sdk.m.x;

/**
 * Stand-in for an Alipay SDK class (obfuscated name, SDK not served): the JS bridge that
 * FloatWindowHolder's merged bridge-callback mode hands a javascript: URL to. Nobody builds that
 * mode here.
 */
public class e_2 {
    public void b(String url) {
    }
}
