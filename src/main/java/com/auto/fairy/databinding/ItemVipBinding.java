/*
 * Holds a LinearLayout root and two child views passed to its constructor, and a refers to that
 * same root. Nothing here inflates a layout or looks views up, so a caller must find the views and
 * pass them in.
 */
package com.auto.fairy.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** item_vip: a root, b type icon, c type name. */
public final class ItemVipBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView b;
    public final TextView c;
    public final LinearLayout a;

    public ItemVipBinding(LinearLayout rootView, ImageView b, TextView c) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.a = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
