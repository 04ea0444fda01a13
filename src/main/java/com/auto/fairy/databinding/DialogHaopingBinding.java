/*
 * Plain holder for the rating prompt's root and its three controls, filled by a public constructor
 * with no lookups or null checks.
 */
package com.auto.fairy.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** dialog_haoping: the rating prompt. */
public final class DialogHaopingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivClose;
    public final TextView tvCancel;
    public final TextView tvGoRate;

    /**
     * Callers pass the close icon, then cancel, then go-rate. Swapping the two TextViews would
     * still compile but would attach handlers to the wrong buttons.
     */
    public DialogHaopingBinding(LinearLayout rootView, ImageView ivClose, TextView tvCancel, TextView tvGoRate) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvGoRate = tvGoRate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
