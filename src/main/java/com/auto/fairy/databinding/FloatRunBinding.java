/*
 * Inflates or wraps the floating run list layout, whose root is an InterceptConstraintLayout
 * holding one required RecyclerView. bind fails with a NullPointerException naming recyclerView
 * when that view cannot be found.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;
import com.auto.fairy.float_view.view.InterceptConstraintLayout;

/** View binding of R.layout.float_run (written like a generated one). */
public final class FloatRunBinding implements ViewBinding {
    public final InterceptConstraintLayout rootView;
    public final InterceptConstraintLayout root;
    public final RecyclerView recyclerView;

    public FloatRunBinding(InterceptConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        // root is only a second name for the same rootView object.
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public InterceptConstraintLayout getRoot() {
        return rootView;
    }

    public static FloatRunBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root has no parent layout params until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static FloatRunBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root. The addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.float_run, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatRunBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be an InterceptConstraintLayout, or this cast throws
            // ClassCastException.
            return new FloatRunBinding((InterceptConstraintLayout) rootView, recyclerView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
