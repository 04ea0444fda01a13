/*
 * Gives typed access to the float_detail_key layout: a title, an option container, delay and count
 * inputs with their help icons, and a confirm button. inflate creates the tree and calls bind.
 * bind finds seven required children in a fixed order and throws with the first missing id's
 * resource name. Five of the thirteen fields are second or third names for a view already held by
 * another field.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** View binding of R.layout.float_detail_key (written like a generated one). */
public final class FloatDetailKeyBinding implements ViewBinding {
    /**
     * Root returned by getRoot; root refers to the same LinearLayout.
     */
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final TextView tvTitle;
    public final LinearLayout keyOptionLayout;
    public final EditText etDelay;
    public final ImageView ivWhatDelay;
    /**
     * ivDelayHint is the same view as ivWhatDelay.
     */
    public final ImageView ivDelayHint;
    public final EditText etCounts;
    /**
     * etCount and countInput both hold the etCounts view, and ivCountsHint further down is the
     * ivWhatCounts view.
     */
    public final EditText etCount;
    public final EditText countInput;
    public final ImageView ivWhatCounts;
    public final ImageView ivCountsHint;
    public final TextView tvConfirm;

    /**
     * Receives the eight distinct views and derives every alias field from them.
     */
    public FloatDetailKeyBinding(LinearLayout rootView, TextView tvTitle, LinearLayout keyOptionLayout, EditText etDelay, ImageView ivWhatDelay, EditText etCounts, ImageView ivWhatCounts, TextView tvConfirm) {
        this.rootView = rootView;
        this.root = rootView;
        this.tvTitle = tvTitle;
        this.keyOptionLayout = keyOptionLayout;
        this.etDelay = etDelay;
        this.ivWhatDelay = ivWhatDelay;
        this.ivDelayHint = ivWhatDelay;
        this.etCounts = etCounts;
        this.etCount = etCounts;
        this.countInput = etCounts;
        this.ivWhatCounts = ivWhatCounts;
        this.ivCountsHint = ivWhatCounts;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FloatDetailKeyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FloatDetailKeyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the call returns the layout root for bind. A non-null
        // parent still shapes the layout params, and a parent is required whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.float_detail_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatDetailKeyBinding bind(View rootView) {
        int id;
        // Because id is assigned before each search, breaking out of this block leaves it naming
        // the missing view. For example, a layout without keyOptionLayout fails with that id even
        // if later views are also absent.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.keyOptionLayout;
            LinearLayout keyOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (keyOptionLayout == null) {
                break missingId;
            }
            id = R.id.etDelay;
            EditText etDelay = ViewBindings.findChildViewById(rootView, id);
            if (etDelay == null) {
                break missingId;
            }
            id = R.id.ivWhatDelay;
            ImageView ivWhatDelay = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatDelay == null) {
                break missingId;
            }
            id = R.id.etCounts;
            EditText etCounts = ViewBindings.findChildViewById(rootView, id);
            if (etCounts == null) {
                break missingId;
            }
            id = R.id.ivWhatCounts;
            ImageView ivWhatCounts = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatCounts == null) {
                break missingId;
            }
            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            // Reached only when all seven views exist; the root must be a LinearLayout or the cast
            // throws ClassCastException.
            return new FloatDetailKeyBinding((LinearLayout) rootView, tvTitle, keyOptionLayout, etDelay, ivWhatDelay, etCounts, ivWhatCounts, tvConfirm);
        }
        // Builds a readable name from the numeric id for the exception text.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
