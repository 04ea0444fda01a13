/*
 * Inflates or wraps the rename dialog layout and exposes its text field and two buttons. bind
 * looks up name, close and ok in that order and throws on the first one absent. etName is the same
 * EditText as name, and root the same view as rootView.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** View binding of R.layout.float_rename (written like a generated one). */
public final class FloatRenameBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final EditText name;
    public final EditText etName;
    public final TextView close;
    public final TextView ok;

    public FloatRenameBinding(LinearLayout rootView, EditText name, TextView close, TextView ok) {
        this.rootView = rootView;
        this.root = rootView;
        this.name = name;
        // etName and name are one EditText object, so reading text from either gives the same
        // value.
        this.etName = name;
        this.close = close;
        this.ok = ok;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FloatRenameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FloatRenameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens afterwards and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.float_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatRenameBinding bind(View rootView) {
        int id;
        // id tracks the current lookup, so if close is missing the exception names close even when
        // ok is missing too.
        missingId: {
            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.close;
            TextView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new FloatRenameBinding((LinearLayout) rootView, name, close, ok);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
