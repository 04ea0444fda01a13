package com.auto.fairy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * item_buy_type: a root (rootLayout), b on-sale mark, c plan frame, d hint price, e label, f price,
 * g strike line of the hint price, h plan name.
 */
public final class ItemBuyTypeBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout a;
    public final ImageView b;
    public final RelativeLayout c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final View g;
    public final TextView h;
    public final RelativeLayout rootLayout;

    public ItemBuyTypeBinding(RelativeLayout rootView, ImageView b, RelativeLayout c, TextView d, TextView e, TextView f,
            View g, TextView h) {
        this.rootView = rootView;
        this.a = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.rootLayout = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
