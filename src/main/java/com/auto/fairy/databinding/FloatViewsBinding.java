/*
 * Inflates or wraps a FrameLayout-rooted layout with one required TextView, actionButton. bind
 * throws a NullPointerException naming actionButton when it cannot be found. root is a second name
 * for rootView.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** View binding of R.layout.float_views (written like a generated one). */
public final class FloatViewsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout root;
    public final TextView actionButton;

    public FloatViewsBinding(FrameLayout rootView, TextView actionButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FloatViewsBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the caller must add the returned root itself.
        return inflate(inflater, null, false);
    }

    public static FloatViewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand returns the layout root. parent must be non-null
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.float_views, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatViewsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionButton;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a FrameLayout.
            return new FloatViewsBinding((FrameLayout) rootView, actionButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
