/*
 * Inflates or wraps an app list item layout, a LinearLayout holding an ImageView and a TextView.
 * bind looks up imageView and then text, and throws a NullPointerException naming the first one
 * missing. root is the same object as rootView.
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

/** View binding of R.layout.item_app (written like a generated one). */
public final class ItemAppBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final ImageView imageView;
    public final TextView text;

    public ItemAppBinding(LinearLayout rootView, ImageView imageView, TextView text) {
        this.rootView = rootView;
        // root duplicates rootView as a reference to the same LinearLayout, not a copy.
        this.root = rootView;
        this.imageView = imageView;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false gives the root that parent's layout params
        // without adding it. Passing true also adds it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAppBinding bind(View rootView) {
        int id;
        // id follows the lookups, so if both views are missing the message names imageView.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemAppBinding((LinearLayout) rootView, imageView, text);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
