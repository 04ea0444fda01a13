/*
 * Holds the pay dialog's views, handed in through the public constructor; it does no lookups
 * itself. g and h are not separate views: the constructor points them at the same objects as
 * firstOptionView and secondOptionView, so either name reaches the same mark.
 */
package com.auto.fairy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** dialog_pay: the Alipay (first) and WeChat Pay (second) rows and their marks; g and h are the marks. */
public final class DialogPayBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View g;
    public final View h;
    public final ImageView closeImage;
    public final LinearLayout firstOptionLayout;
    public final LinearLayout secondOptionLayout;
    public final RelativeLayout payLayout;
    public final TextView amountText;
    public final View firstOptionView;
    public final View secondOptionView;

    /**
     * There are seven view parameters but nine view fields, because g and h are filled from the
     * two option views rather than from their own arguments.
     */
    public DialogPayBinding(LinearLayout rootView, ImageView closeImage, LinearLayout firstOptionLayout,
            LinearLayout secondOptionLayout, RelativeLayout payLayout, TextView amountText, View firstOptionView,
            View secondOptionView) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.payLayout = payLayout;
        this.amountText = amountText;
        this.firstOptionView = firstOptionView;
        this.secondOptionView = secondOptionView;
        // Each pair names one object, so changing g's visibility also changes firstOptionView's,
        // and the same holds for h and secondOptionView.
        this.g = firstOptionView;
        this.h = secondOptionView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
