/*
 * Binds the activity_permission layout. bind() casts the root to FrameLayout, and the constructor
 * looks up nineteen required children in field order through required(), which throws on the first
 * one absent. Five more fields alias views already found, so they hold no separate state.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/**
 * activity_permission: b, c, d, e, p tutorial links; f closes the cover (refreshButton); g the
 * first-visit cover (tipLayout); h, i battery rows; j accessibility switch (markedSwitch); k the
 * cover's accessibility switch (markedTipSwitch); l autostart; m hide-from-recents row; n, o
 * accessibility buttons; q hide-from-recents switch (reportSwitch); r toolbar; s, t labels.
 */
public final class ActivityPermissionBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final LinearLayout g;
    public final TextView h;
    public final LinearLayout i;
    public final SwitchCompat j;
    public final SwitchCompat k;
    public final TextView l;
    public final LinearLayout m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final SwitchCompat q;
    public final Toolbar r;
    public final TextView s;
    public final TextView t;
    public final LinearLayout tipLayout;
    public final SwitchCompat reportSwitch;
    public final SwitchCompat markedSwitch;
    public final SwitchCompat markedTipSwitch;
    public final TextView refreshButton;

    /**
     * rootView and root are the same view passed twice by bind(): one already cast for getRoot(),
     * the other searched for children. Lookups run from b through t, so a missing link_lock stops
     * construction at c with that id in the message.
     */
    private ActivityPermissionBinding(FrameLayout rootView, View root) {
        this.rootView = rootView;
        this.b = required(root, R.id.link_battery);
        this.c = required(root, R.id.link_lock);
        this.d = required(root, R.id.link_accessibility);
        this.e = required(root, R.id.link_other);
        this.f = required(root, R.id.btn_cover_close);
        this.g = required(root, R.id.cover);
        this.h = required(root, R.id.row_battery_brand);
        this.i = required(root, R.id.row_battery);
        this.j = required(root, R.id.switch_accessibility);
        this.k = required(root, R.id.switch_cover_accessibility);
        this.l = required(root, R.id.row_autostart);
        this.m = required(root, R.id.row_hide_list);
        this.n = required(root, R.id.btn_accessibility);
        this.o = required(root, R.id.btn_cover_accessibility);
        this.p = required(root, R.id.link_autostart);
        this.q = required(root, R.id.switch_hide_list);
        this.r = required(root, R.id.toolbar);
        this.s = required(root, R.id.tv_accessibility);
        this.t = required(root, R.id.tv_battery_state);
        // Each alias copies a field assigned above, so these lines must stay after the lookups.
        this.tipLayout = g;
        this.reportSwitch = q;
        this.markedSwitch = j;
        this.markedTipSwitch = k;
        this.refreshButton = f;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching. With attachToParent true, the root is added by
     * addView, which needs a non-null parent.
     */
    public static ActivityPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The FrameLayout cast runs before the constructor, so a root of another type fails with
     * ClassCastException before any child is searched.
     */
    public static ActivityPermissionBinding bind(View rootView) {
        return new ActivityPermissionBinding((FrameLayout) rootView, rootView);
    }

    /**
     * Returns the child as the type the assigned field expects. If the child is absent, it throws
     * NullPointerException whose message carries the id's resource name.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
