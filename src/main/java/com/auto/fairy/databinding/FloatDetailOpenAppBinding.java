/*
 * Wraps the float_detail_open_app layout, a delay input, an app picker row showing the chosen app
 * name, help icons and a confirm button, in typed fields. inflate creates the tree and passes its
 * root to bind. bind finds six required children in order and throws with the resource name of the
 * first one missing. Apart from root mirroring rootView, each field holds a distinct view.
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

/** View binding of R.layout.float_detail_open_app (written like a generated one). */
public final class FloatDetailOpenAppBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final EditText etDelay;
    public final ImageView ivWhatDelay;
    /**
     * selectApp is a LinearLayout container, so listeners go on the whole row, while tvAppName is
     * the text inside it.
     */
    public final LinearLayout selectApp;
    public final TextView tvAppName;
    public final ImageView ivWhatApp;
    public final TextView tvConfirm;

    /**
     * Takes the root and six children; only root is filled twice, from rootView.
     */
    public FloatDetailOpenAppBinding(LinearLayout rootView, EditText etDelay, ImageView ivWhatDelay, LinearLayout selectApp, TextView tvAppName, ImageView ivWhatApp, TextView tvConfirm) {
        this.rootView = rootView;
        this.root = rootView;
        this.etDelay = etDelay;
        this.ivWhatDelay = ivWhatDelay;
        this.selectApp = selectApp;
        this.tvAppName = tvAppName;
        this.ivWhatApp = ivWhatApp;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FloatDetailOpenAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FloatDetailOpenAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root, not parent, reaches bind. A parent is
        // required whenever attachToParent is true.
        View root = inflater.inflate(R.layout.float_detail_open_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatDetailOpenAppBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, so breaking out of this block leaves id naming the
        // missing view. For example, with tvAppName absent the message names tvAppName.
        missingId: {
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
            id = R.id.selectApp;
            LinearLayout selectApp = ViewBindings.findChildViewById(rootView, id);
            if (selectApp == null) {
                break missingId;
            }
            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }
            id = R.id.ivWhatApp;
            ImageView ivWhatApp = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatApp == null) {
                break missingId;
            }
            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            // Reached only when all six views were found; the cast fails with ClassCastException
            // for a non-LinearLayout root.
            return new FloatDetailOpenAppBinding((LinearLayout) rootView, etDelay, ivWhatDelay, selectApp, tvAppName, ivWhatApp, tvConfirm);
        }
        // Turns the failing numeric id into its resource name for the NullPointerException
        // message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
