/*
 * Inflates or wraps the floating record panel and exposes its child views as typed fields. Either
 * inflate overload hands the inflated root to bind, which looks up six required children in a
 * fixed order and fails on the first one absent. The constructor then stores them, with root and
 * ivDrag kept as second names for rootView and targetLayout. An instance holds no state beyond
 * these view references.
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
import com.auto.fairy.float_view.view.InterceptConstraintLayout;

/** View binding of R.layout.float_record (written like a generated one). */
public final class FloatRecordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final InterceptConstraintLayout targetLayout;
    public final InterceptConstraintLayout ivDrag;
    public final TextView btnSave;
    public final TextView btnClose;
    public final LinearLayout btnHide;
    public final ImageView ivHide;
    public final TextView tvHide;

    public FloatRecordBinding(LinearLayout rootView, InterceptConstraintLayout targetLayout, TextView btnSave, TextView btnClose, LinearLayout btnHide, ImageView ivHide, TextView tvHide) {
        this.rootView = rootView;
        // root and rootView refer to the same LinearLayout object, so callers can use either name.
        this.root = rootView;
        this.targetLayout = targetLayout;
        // ivDrag is the same InterceptConstraintLayout instance as targetLayout, not a separate
        // view, so a listener set through one applies to the other.
        this.ivDrag = targetLayout;
        this.btnSave = btnSave;
        this.btnClose = btnClose;
        this.btnHide = btnHide;
        this.ivHide = ivHide;
        this.tvHide = tvHide;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FloatRecordBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FloatRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent, and attaching is done by hand below. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.float_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatRecordBinding bind(View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so on break the exception names the
        // first missing view. For example, if btnClose is absent, the message names btnClose even
        // when ivHide and tvHide are also absent.
        missingId: {
            id = R.id.targetLayout;
            InterceptConstraintLayout targetLayout = ViewBindings.findChildViewById(rootView, id);
            if (targetLayout == null) {
                break missingId;
            }
            id = R.id.btnSave;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.btnClose;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnHide;
            LinearLayout btnHide = ViewBindings.findChildViewById(rootView, id);
            if (btnHide == null) {
                break missingId;
            }
            id = R.id.ivHide;
            ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
            if (ivHide == null) {
                break missingId;
            }
            id = R.id.tvHide;
            TextView tvHide = ViewBindings.findChildViewById(rootView, id);
            if (tvHide == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new FloatRecordBinding((LinearLayout) rootView, targetLayout, btnSave, btnClose, btnHide, ivHide, tvHide);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
