/*
 * Wraps the float_condition layout, binding only its LinearLayout root and no child views; bind
 * just casts the root view.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** View binding of R.layout.float_condition (written like a generated one). */
public final class FloatConditionBinding implements ViewBinding {
    /**
     * rootView and root are one LinearLayout, which getRoot also returns.
     */
    public final LinearLayout rootView;
    public final LinearLayout root;

    public FloatConditionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FloatConditionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then calls addView on the parent when asked, so parent must
     * not be null if attachToParent is true.
     */
    public static FloatConditionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No children are looked up, so a non-LinearLayout root is the only case that fails, and it
     * fails with ClassCastException.
     */
    public static FloatConditionBinding bind(View rootView) {
        return new FloatConditionBinding((LinearLayout) rootView);
    }
}
