/*
 * Binds the popup_views layout. bind requires layoutConfirm, a LinearLayout, and two TextViews,
 * tvCancel and tvEdit, looked up in that order, and throws a NullPointerException that names the
 * first one absent. inflate loads the layout unattached, adds it to the parent when asked, then
 * binds. getRoot and root both return the root LinearLayout.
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

/** View binding of R.layout.popup_views (written like a generated one). */
public final class PopupViewsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final TextView tvCancel;
    public final TextView tvEdit;
    public final LinearLayout layoutConfirm;

    /**
     * Arguments come in the order layoutConfirm, tvCancel, tvEdit, and bind passes them that way.
     */
    public PopupViewsBinding(LinearLayout rootView, LinearLayout layoutConfirm, TextView tvCancel, TextView tvEdit) {
        this.rootView = rootView;
        this.root = rootView;
        this.tvCancel = tvCancel;
        this.tvEdit = tvEdit;
        this.layoutConfirm = layoutConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupViewsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    public static PopupViewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout root itself. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_views, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the ID just looked up. If layoutConfirm is absent, the error names it even
     * when the two TextViews are also absent.
     */
    public static PopupViewsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layoutConfirm;
            LinearLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
            if (layoutConfirm == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new PopupViewsBinding((LinearLayout) rootView, layoutConfirm, tvCancel, tvEdit);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
