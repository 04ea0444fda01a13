/*
 * Inflates or wraps the floating screen layout and exposes nine required children. Instead of a
 * labeled block, bind walks an id array and fails on the first id whose view is missing. It then
 * casts each found view by its array position into the constructor. root is the same object as
 * rootView.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;
import com.auto.fairy.ui.ResizableLayout;

/** View binding of R.layout.float_screen (written like a generated one). */
public final class FloatScreenBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final ResizableLayout resizableLayout;
    public final View frame;
    public final FrameLayout touchArea;
    public final View handle;
    public final LinearLayout panel;
    public final LinearLayout toolbar;
    public final TextView tipText;
    public final ImageView secondaryAction;
    public final ImageView primaryAction;

    public FloatScreenBinding(RelativeLayout rootView, ResizableLayout resizableLayout, View frame, FrameLayout touchArea,
            View handle, LinearLayout panel, LinearLayout toolbar, TextView tipText, ImageView secondaryAction,
            ImageView primaryAction) {
        this.rootView = rootView;
        this.root = rootView;
        this.resizableLayout = resizableLayout;
        this.frame = frame;
        this.touchArea = touchArea;
        this.handle = handle;
        this.panel = panel;
        this.toolbar = toolbar;
        this.tipText = tipText;
        this.secondaryAction = secondaryAction;
        this.primaryAction = primaryAction;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FloatScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FloatScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatScreenBinding bind(View rootView) {
        // The position of each id here must match the cast and constructor argument that reads
        // views[i] below. Reordering only one side passes the wrong view or throws
        // ClassCastException.
        int[] ids = {R.id.resizableLayout, R.id.frame, R.id.touchArea, R.id.handle, R.id.panel, R.id.toolbar,
                R.id.tipText, R.id.secondaryAction, R.id.primaryAction};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first missing id, so later ids are never looked up. For
            // example, if panel (index 4) is absent, the message names panel and toolbar onward
            // are not searched.
            if (views[i] == null) {
                String missingName = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingName));
            }
        }
        // frame and handle are passed as plain View with no cast, so any view type is accepted for
        // them. Every other entry throws ClassCastException if the layout uses a different type.
        return new FloatScreenBinding((RelativeLayout) rootView, (ResizableLayout) views[0], views[1],
                (FrameLayout) views[2], views[3], (LinearLayout) views[4], (LinearLayout) views[5],
                (TextView) views[6], (ImageView) views[7], (ImageView) views[8]);
    }
}
