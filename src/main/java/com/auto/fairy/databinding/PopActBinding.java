/*
 * Binds the pop_act layout, which holds three option TextViews. bind looks up clickOption,
 * doubleClickOption and longPressOption in that order and throws a NullPointerException that names
 * the first one absent. inflate loads the layout unattached, adds it to the parent when asked,
 * then binds. Each option is kept under two field names, and both names always hold the same view.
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

/** View binding of R.layout.pop_act (written like a generated one). */
public final class PopActBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final TextView clickOption;
    public final TextView tvClick;
    public final TextView doubleClickOption;
    public final TextView tvDoubleClick;
    public final TextView longPressOption;
    public final TextView tvLongClick;

    /**
     * Each option view is stored twice: clickOption and tvClick, doubleClickOption and
     * tvDoubleClick, longPressOption and tvLongClick. Setting a listener through either name
     * affects the same view.
     */
    public PopActBinding(LinearLayout rootView, TextView clickOption, TextView doubleClickOption, TextView longPressOption) {
        this.rootView = rootView;
        this.root = rootView;
        this.clickOption = clickOption;
        this.tvClick = clickOption;
        this.doubleClickOption = doubleClickOption;
        this.tvDoubleClick = doubleClickOption;
        this.longPressOption = longPressOption;
        this.tvLongClick = longPressOption;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopActBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    public static PopActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the layout root, not the parent. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id holds the ID of the current lookup, so a break leaves it naming the missing view, given
     * as package:id/name by getResourceName.
     */
    public static PopActBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clickOption;
            TextView clickOption = ViewBindings.findChildViewById(rootView, id);
            if (clickOption == null) {
                break missingId;
            }
            id = R.id.doubleClickOption;
            TextView doubleClickOption = ViewBindings.findChildViewById(rootView, id);
            if (doubleClickOption == null) {
                break missingId;
            }
            id = R.id.longPressOption;
            TextView longPressOption = ViewBindings.findChildViewById(rootView, id);
            if (longPressOption == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new PopActBinding((LinearLayout) rootView, clickOption, doubleClickOption, longPressOption);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
