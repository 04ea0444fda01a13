/*
 * Wraps the float_bkg layout, whose FrameLayout root has no child views bound to fields. inflate
 * creates the tree and optionally attaches it, and bind only casts the root.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** View binding of R.layout.float_bkg (written like a generated one). */
public final class FloatBkgBinding implements ViewBinding {
    /**
     * rootView and root are the same FrameLayout, and getRoot returns it.
     */
    public final FrameLayout rootView;
    public final FrameLayout root;

    public FloatBkgBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FloatBkgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters only; it must be non-null when attachToParent is true,
     * because addView is called on it.
     */
    public static FloatBkgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_bkg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookup happens here, so the only failure is a ClassCastException when the view is
     * not a FrameLayout.
     */
    public static FloatBkgBinding bind(View rootView) {
        return new FloatBkgBinding((FrameLayout) rootView);
    }
}
