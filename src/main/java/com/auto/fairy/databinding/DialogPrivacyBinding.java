/*
 * Holds the privacy dialog's root and the seven TextViews passed to the public constructor, plus
 * two View-typed aliases, with no lookups or null checks.
 */
package com.auto.fairy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** dialog_privacy: b agree, c disagree, d privacy policy, e exit, f user agreement, g and h agree. */
public final class DialogPrivacyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final View agreeView;
    public final View disagreeView;

    public DialogPrivacyBinding(LinearLayout rootView, TextView b, TextView c, TextView d, TextView e, TextView f, TextView g, TextView h) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        // agreeView is the same object as b and disagreeView the same as c, so a listener set
        // through either name applies to that one view.
        this.agreeView = b;
        this.disagreeView = c;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
