/*
 * Inflates or wraps the floating target marker layout and exposes six required children: a marker
 * frame, inactive and active images, a mask view, a touch frame and a label. bind looks them up in
 * that fixed order and throws a NullPointerException naming the first one missing. root is a
 * second name for rootView.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** View binding of R.layout.float_target (written like a generated one). */
public final class FloatTargetBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final FrameLayout markerView;
    public final ImageView inactiveView;
    public final ImageView activeView;
    public final View activeMask;
    public final FrameLayout touchLayout;
    public final TextView label;

    public FloatTargetBinding(RelativeLayout rootView, FrameLayout markerView, ImageView inactiveView, ImageView activeView, View activeMask, FrameLayout touchLayout, TextView label) {
        this.rootView = rootView;
        // root and rootView hold the same RelativeLayout object.
        this.root = rootView;
        this.markerView = markerView;
        this.inactiveView = inactiveView;
        this.activeView = activeView;
        this.activeMask = activeMask;
        this.touchLayout = touchLayout;
        this.label = label;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FloatTargetBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root carries no parent layout params until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static FloatTargetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the call return the layout root. When attachToParent is true,
        // the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.float_target, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatTargetBinding bind(View rootView) {
        int id;
        // Before each lookup, id is set to that view's id, so the break leaves id on the failing
        // view. For example, with activeMask and label both missing, the message names activeMask,
        // the earlier of the two.
        missingId: {
            id = R.id.markerView;
            FrameLayout markerView = ViewBindings.findChildViewById(rootView, id);
            if (markerView == null) {
                break missingId;
            }
            id = R.id.inactiveView;
            ImageView inactiveView = ViewBindings.findChildViewById(rootView, id);
            if (inactiveView == null) {
                break missingId;
            }
            id = R.id.activeView;
            ImageView activeView = ViewBindings.findChildViewById(rootView, id);
            if (activeView == null) {
                break missingId;
            }
            id = R.id.activeMask;
            // activeMask is looked up as a plain View, so any view type with that id passes.
            View activeMask = ViewBindings.findChildViewById(rootView, id);
            if (activeMask == null) {
                break missingId;
            }
            id = R.id.touchLayout;
            FrameLayout touchLayout = ViewBindings.findChildViewById(rootView, id);
            if (touchLayout == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a RelativeLayout.
            return new FloatTargetBinding((RelativeLayout) rootView, markerView, inactiveView, activeView, activeMask, touchLayout, label);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
