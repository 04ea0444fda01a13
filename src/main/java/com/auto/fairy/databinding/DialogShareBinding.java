/*
 * Holds the share dialog's root and three LinearLayout rows for copy, QQ and WeChat, filled by a
 * public constructor with no lookups or null checks.
 */
package com.auto.fairy.databinding;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/** dialog_share. */
public final class DialogShareBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout copyLayout;
    public final LinearLayout qqLayout;
    public final LinearLayout wechatLayout;

    /**
     * The argument order is copy, QQ, WeChat; all three share one type, so a mixed-up call still
     * compiles.
     */
    public DialogShareBinding(LinearLayout rootView, LinearLayout copyLayout, LinearLayout qqLayout, LinearLayout wechatLayout) {
        this.rootView = rootView;
        this.copyLayout = copyLayout;
        this.qqLayout = qqLayout;
        this.wechatLayout = wechatLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
