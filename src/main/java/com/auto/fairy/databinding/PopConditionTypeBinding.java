/*
 * Binds the pop_condition_type layout. bind requires three TextViews, textType, imageType and
 * typeHelp, looked up in that order, and throws a NullPointerException that names the first one
 * absent. inflate loads the layout unattached, adds it to the parent when asked, then binds. Apart
 * from root, which repeats rootView, each view has exactly one field.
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

/** View binding of R.layout.pop_condition_type (written like a generated one). */
public final class PopConditionTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final TextView textType;
    /**
     * A TextView, like the other two options, not an ImageView.
     */
    public final TextView imageType;
    public final TextView typeHelp;

    public PopConditionTypeBinding(LinearLayout rootView, TextView textType, TextView imageType, TextView typeHelp) {
        this.rootView = rootView;
        this.root = rootView;
        this.textType = textType;
        this.imageType = imageType;
        this.typeHelp = typeHelp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is created without parent layout params and stays detached.
     */
    public static PopConditionTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopConditionTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the result is the layout root that bind needs. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_condition_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, so after a break it identifies the missing view for
     * getResourceName.
     */
    public static PopConditionTypeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textType;
            TextView textType = ViewBindings.findChildViewById(rootView, id);
            if (textType == null) {
                break missingId;
            }
            id = R.id.imageType;
            TextView imageType = ViewBindings.findChildViewById(rootView, id);
            if (imageType == null) {
                break missingId;
            }
            id = R.id.typeHelp;
            TextView typeHelp = ViewBindings.findChildViewById(rootView, id);
            if (typeHelp == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new PopConditionTypeBinding((LinearLayout) rootView, textType, imageType, typeHelp);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
