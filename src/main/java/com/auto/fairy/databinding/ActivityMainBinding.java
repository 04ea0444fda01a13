/*
 * Binds the activity_main layout to typed fields. inflate() inflates it, optionally adds it to a
 * parent, and hands the root to bind(), which looks up ten required children by id in a fixed
 * order. The binding keeps those views and the DrawerLayout root. Three further fields are aliases
 * of views it already holds, so callers reach the same object under either name.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;
import com.google.android.material.navigation.NavigationView;

/**
 * activity_main: c new clicker panel, d tip cancel, e tutorial, f accessibility button
 * (permissionButton), g tip OK, h new record panel, i the drawer's NavigationView, k menu;
 * permissionTip (hintView) the accessibility tip.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final DrawerLayout rootView;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final NavigationView i;
    public final TextView k;
    /**
     * The same object as rootView, kept under a second name.
     */
    public final DrawerLayout drawerLayout;
    public final LinearLayout permissionTip;
    /**
     * The same TextView as f, typed only as View.
     */
    public final View permissionButton;
    /**
     * The same LinearLayout as permissionTip, typed only as View.
     */
    public final View hintView;
    public final RecyclerView recyclerView;

    private ActivityMainBinding(DrawerLayout rootView, TextView c, TextView d, TextView e, TextView f, TextView g,
            TextView h, NavigationView i, TextView k, LinearLayout permissionTip, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.k = k;
        this.drawerLayout = rootView;
        this.permissionTip = permissionTip;
        this.permissionButton = f;
        this.hintView = permissionTip;
        this.recyclerView = recyclerView;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent for its layout params, but the inflater does not
     * attach it. When attachToParent is true, addView adds it, so a true flag with a null parent
     * throws NullPointerException.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first and nests the next lookup inside its null check, so the first
     * absent view stops the chain with id naming it. For example, without btn_menu the exception
     * names btn_menu, and permission_tip and recycler_view are never searched.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.btn_new_clicker;
        TextView c = ViewBindings.findChildViewById(rootView, id);
        if (c != null) {
            id = R.id.btn_tip_cancel;
            TextView d = ViewBindings.findChildViewById(rootView, id);
            if (d != null) {
                id = R.id.btn_course;
                TextView e = ViewBindings.findChildViewById(rootView, id);
                if (e != null) {
                    id = R.id.btn_permission;
                    TextView f = ViewBindings.findChildViewById(rootView, id);
                    if (f != null) {
                        id = R.id.btn_tip_ok;
                        TextView g = ViewBindings.findChildViewById(rootView, id);
                        if (g != null) {
                            id = R.id.btn_new_record;
                            TextView h = ViewBindings.findChildViewById(rootView, id);
                            if (h != null) {
                                id = R.id.nav_view;
                                NavigationView i = ViewBindings.findChildViewById(rootView, id);
                                if (i != null) {
                                    id = R.id.btn_menu;
                                    TextView k = ViewBindings.findChildViewById(rootView, id);
                                    if (k != null) {
                                        id = R.id.permission_tip;
                                        LinearLayout permissionTip = ViewBindings.findChildViewById(rootView, id);
                                        if (permissionTip != null) {
                                            id = R.id.recycler_view;
                                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                            if (recyclerView != null) {
                                                // Throws ClassCastException if the root is not a
                                                // DrawerLayout, only after all ten children were
                                                // found.
                                                return new ActivityMainBinding((DrawerLayout) rootView, c, d, e, f, g, h, i, k,
                                                        permissionTip, recyclerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
