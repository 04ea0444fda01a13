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

/** View binding of R.layout.float_condition_select (written like a generated one). */
public final class FloatConditionSelectBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final LinearLayout rowRecord;
    public final TextView typeButton;
    public final TextView doubleClick;
    public final TextView triggerView;
    public final TextView helpButton;
    public final LinearLayout imageScroll;
    public final ImageView ivImage;
    public final TextView emptyView;
    public final ImageView imageRegion;
    public final TextView areaButton;
    public final TextView saveButton;
    public final TextView closeButton;

    public FloatConditionSelectBinding(LinearLayout rootView, LinearLayout rowRecord, TextView typeButton, TextView helpButton, LinearLayout imageScroll, ImageView ivImage, TextView emptyView, ImageView imageRegion, TextView areaButton, TextView saveButton, TextView closeButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.rowRecord = rowRecord;
        this.typeButton = typeButton;
        this.doubleClick = typeButton;
        this.triggerView = typeButton;
        this.helpButton = helpButton;
        this.imageScroll = imageScroll;
        this.ivImage = ivImage;
        this.emptyView = emptyView;
        this.imageRegion = imageRegion;
        this.areaButton = areaButton;
        this.saveButton = saveButton;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FloatConditionSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FloatConditionSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_condition_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatConditionSelectBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rowRecord;
            LinearLayout rowRecord = ViewBindings.findChildViewById(rootView, id);
            if (rowRecord == null) {
                break missingId;
            }
            id = R.id.typeButton;
            TextView typeButton = ViewBindings.findChildViewById(rootView, id);
            if (typeButton == null) {
                break missingId;
            }
            id = R.id.helpButton;
            TextView helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.imageScroll;
            LinearLayout imageScroll = ViewBindings.findChildViewById(rootView, id);
            if (imageScroll == null) {
                break missingId;
            }
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.imageRegion;
            ImageView imageRegion = ViewBindings.findChildViewById(rootView, id);
            if (imageRegion == null) {
                break missingId;
            }
            id = R.id.areaButton;
            TextView areaButton = ViewBindings.findChildViewById(rootView, id);
            if (areaButton == null) {
                break missingId;
            }
            id = R.id.saveButton;
            TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.closeButton;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            return new FloatConditionSelectBinding((LinearLayout) rootView, rowRecord, typeButton, helpButton, imageScroll, ivImage, emptyView, imageRegion, areaButton, saveButton, closeButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
