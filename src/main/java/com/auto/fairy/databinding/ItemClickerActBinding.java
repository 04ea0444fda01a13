/*
 * Binds the views of the item_clicker_act layout. inflate loads the layout without attaching it,
 * adds it to the parent only when asked, and passes the root to bind. bind looks up five required
 * children by ID and stores them in public final fields. If any child is absent, bind throws a
 * NullPointerException that names the first one not found, so it never returns a binding with a
 * null field.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** View binding of R.layout.item_clicker_act (written like a generated one). */
public final class ItemClickerActBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Holds the same LinearLayout as rootView, so either name reaches the root.
     */
    public final LinearLayout root;
    public final TextView tvIndex;
    public final TextView tvType;
    public final TextView tvDelay;
    public final ImageView ivSecondary;
    public final ImageView ivPrimary;

    /**
     * Arguments come in the order ivPrimary, ivSecondary, tvDelay, tvIndex, tvType, not in field
     * order; bind passes them this way, and any other caller must do the same.
     */
    public ItemClickerActBinding(LinearLayout rootView, ImageView ivPrimary, ImageView ivSecondary, TextView tvDelay, TextView tvIndex, TextView tvType) {
        this.rootView = rootView;
        this.root = rootView;
        this.tvIndex = tvIndex;
        this.tvType = tvType;
        this.tvDelay = tvDelay;
        this.ivSecondary = ivSecondary;
        this.ivPrimary = ivPrimary;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemClickerActBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no parent layout params and is attached nowhere.
        return inflate(inflater, null, false);
    }

    public static ItemClickerActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself rather than the
        // parent, and bind gets the view it must search. When attachToParent is true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.item_clicker_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemClickerActBinding bind(View rootView) {
        // id is set just before each lookup, so after a break it still holds the ID that failed.
        // For example, if ivPrimary is found but ivSecondary is not, the message names
        // R.id.ivSecondary.
        int id;
        missingId: {
            id = R.id.ivPrimary;
            ImageView ivPrimary = ViewBindings.findChildViewById(rootView, id);
            if (ivPrimary == null) {
                break missingId;
            }
            id = R.id.ivSecondary;
            ImageView ivSecondary = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondary == null) {
                break missingId;
            }
            id = R.id.tvDelay;
            TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
            if (tvDelay == null) {
                break missingId;
            }
            id = R.id.tvIndex;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }
            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemClickerActBinding((LinearLayout) rootView, ivPrimary, ivSecondary, tvDelay, tvIndex, tvType);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
