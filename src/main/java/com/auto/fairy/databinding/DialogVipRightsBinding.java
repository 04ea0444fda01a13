/*
 * Holds the VIP rights dialog's root and two TextViews from the public constructor, with no
 * lookups or null checks; the fields keep the names b and c as passed.
 */
package com.auto.fairy.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** dialog_vip_rights: b the terms (hyitem_desc), c close (hyitem_hytip). */
public final class DialogVipRightsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView b;
    public final TextView c;

    public DialogVipRightsBinding(LinearLayout rootView, TextView b, TextView c) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
