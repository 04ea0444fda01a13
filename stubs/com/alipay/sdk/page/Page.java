package com.alipay.sdk.page;

/** Stand-in for an Alipay SDK web page kept on a stack (SDK not served): release frees it. */
public class Page {
    public boolean released;

    public void release() {
        released = true;
    }
}
