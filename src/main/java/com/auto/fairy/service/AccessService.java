package com.auto.fairy.service;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The accessibility service of the app: while it is connected, {@link #instance} is this service,
 * whose window manager shows the floating panels (TYPE_ACCESSIBILITY_OVERLAY) and which dispatches
 * the gestures and global actions of a running rule. A plain static field, so that Java reads it as
 * a field and Kotlin both with and without null checks.
 */
public class AccessService extends AccessibilityService {
    public static AccessService instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        instance = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    /** The root node of the active window, or null when there is none. */
    public AccessibilityNodeInfo getRootNode() {
        return getRootInActiveWindow();
    }

    /** Opens the URL that Empty2Activity read from the clipboard (an "open URL" action without a fixed one). */
    public void openUrl() {
        openUrl(com.auto.fairy.ui.activity.Empty2Activity.cachedText);
    }

    /** Opens url in the app that views it, if there is one (an "open URL" action). */
    public void openUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.util.Log.w("AccessService", "no app opens " + url, e);
        }
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
