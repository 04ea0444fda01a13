/*
 * Inflates or wraps the record-drawing overlay layout and exposes its two required children. bind
 * looks up drawView and then touchView, throwing on the first one that is missing. The constructor
 * stores them, and root, trackView, overlayView and pointView are only further names for rootView
 * and touchView.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;
import com.auto.fairy.float_view.view.RecordDrawActView;
import com.auto.fairy.float_view.view.RecordDrawTouchView;

/** View binding of R.layout.float_record_draw (written like a generated one). */
public final class FloatRecordDrawBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final RecordDrawActView drawView;
    public final RecordDrawTouchView touchView;
    public final RecordDrawTouchView trackView;
    public final RecordDrawTouchView overlayView;
    public final RecordDrawTouchView pointView;

    public FloatRecordDrawBinding(RelativeLayout rootView, RecordDrawActView drawView, RecordDrawTouchView touchView) {
        this.rootView = rootView;
        this.root = rootView;
        this.drawView = drawView;
        this.touchView = touchView;
        // trackView, overlayView and pointView all reference the single touchView instance, so a
        // change made through any of these four fields is seen through the others.
        this.trackView = touchView;
        this.overlayView = touchView;
        this.pointView = touchView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FloatRecordDrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FloatRecordDrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the layout root, not the parent, is returned.
        // parent only supplies layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.float_record_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatRecordDrawBinding bind(View rootView) {
        int id;
        // Lookups run in the declared order and id is updated before each one, so if both views
        // are missing the message names drawView.
        missingId: {
            id = R.id.drawView;
            RecordDrawActView drawView = ViewBindings.findChildViewById(rootView, id);
            if (drawView == null) {
                break missingId;
            }
            id = R.id.touchView;
            RecordDrawTouchView touchView = ViewBindings.findChildViewById(rootView, id);
            if (touchView == null) {
                break missingId;
            }
            // Throws ClassCastException when the root is not a RelativeLayout.
            return new FloatRecordDrawBinding((RelativeLayout) rootView, drawView, touchView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
