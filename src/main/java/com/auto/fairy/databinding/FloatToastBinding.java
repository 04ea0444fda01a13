/*
 * Inflates or wraps the floating toast layout, a LinearLayout root with one required TextView for
 * the message. bind throws a NullPointerException naming tvMessage if that view is absent.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** View binding of R.layout.float_toast (written like a generated one). */
public final class FloatToastBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final TextView tvMessage;

    public FloatToastBinding(LinearLayout rootView, TextView tvMessage) {
        this.rootView = rootView;
        // root is the same LinearLayout object as rootView.
        this.root = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FloatToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FloatToastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout root is returned rather than the parent. Attaching it afterwards needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.float_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatToastBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            // Throws ClassCastException if the given root is not a LinearLayout.
            return new FloatToastBinding((LinearLayout) rootView, tvMessage);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
