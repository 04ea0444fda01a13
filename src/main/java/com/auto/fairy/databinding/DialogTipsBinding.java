/*
 * Holds only the tips dialog's RelativeLayout root and exposes no child views, so callers that
 * need any must find them from getRoot().
 */
package com.auto.fairy.databinding;

import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

/** dialog_tips. */
public final class DialogTipsBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public DialogTipsBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
