/*
 * Inflates or wraps the track-slide overlay layout and exposes a target layout, a path view, and
 * cancel and confirm buttons. bind looks them up in that order and throws on the first one
 * missing. trackView is the same DrawPathView as trackPathView, and root the same FrameLayout as
 * rootView.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;
import com.auto.fairy.float_view.view.DrawPathView;
import com.auto.fairy.float_view.view.InterceptConstraintLayout;

/** View binding of R.layout.float_track_slide (written like a generated one). */
public final class FloatTrackSlideBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout root;
    public final InterceptConstraintLayout targetLayout;
    public final DrawPathView trackPathView;
    public final DrawPathView trackView;
    public final TextView btnCancel;
    public final TextView btnConfirm;

    public FloatTrackSlideBinding(FrameLayout rootView, InterceptConstraintLayout targetLayout, DrawPathView trackPathView, TextView btnCancel, TextView btnConfirm) {
        this.rootView = rootView;
        this.root = rootView;
        this.targetLayout = targetLayout;
        this.trackPathView = trackPathView;
        // trackView is an alias of trackPathView, not a second path view, so drawing through
        // either field updates the one view.
        this.trackView = trackPathView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FloatTrackSlideBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    public static FloatTrackSlideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.float_track_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatTrackSlideBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so if btnCancel and btnConfirm are both missing the
        // message names btnCancel.
        missingId: {
            id = R.id.targetLayout;
            InterceptConstraintLayout targetLayout = ViewBindings.findChildViewById(rootView, id);
            if (targetLayout == null) {
                break missingId;
            }
            id = R.id.trackPathView;
            DrawPathView trackPathView = ViewBindings.findChildViewById(rootView, id);
            if (trackPathView == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a FrameLayout.
            return new FloatTrackSlideBinding((FrameLayout) rootView, targetLayout, trackPathView, btnCancel, btnConfirm);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
