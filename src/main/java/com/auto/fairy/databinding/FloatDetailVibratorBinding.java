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

/** View binding of R.layout.float_detail_vibrator (written like a generated one). */
public final class FloatDetailVibratorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final EditText delay;
    public final EditText etDelay;
    public final ImageView delayHint;
    public final ImageView ivWhatDelay;
    public final EditText duration;
    public final ImageView durationHint;
    public final ImageView ivWhatDuration;
    public final EditText counts;
    public final ImageView countsHint;
    public final ImageView ivWhatCounts;
    public final EditText period;
    public final ImageView periodHint;
    public final ImageView ivWhatPeriod;
    public final TextView ok;

    public FloatDetailVibratorBinding(LinearLayout rootView, EditText delay, ImageView delayHint, EditText duration, ImageView durationHint, EditText counts, ImageView countsHint, EditText period, ImageView periodHint, TextView ok) {
        this.rootView = rootView;
        this.root = rootView;
        this.delay = delay;
        this.etDelay = delay;
        this.delayHint = delayHint;
        this.ivWhatDelay = delayHint;
        this.duration = duration;
        this.durationHint = durationHint;
        this.ivWhatDuration = durationHint;
        this.counts = counts;
        this.countsHint = countsHint;
        this.ivWhatCounts = countsHint;
        this.period = period;
        this.periodHint = periodHint;
        this.ivWhatPeriod = periodHint;
        this.ok = ok;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FloatDetailVibratorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FloatDetailVibratorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_detail_vibrator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatDetailVibratorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.delay;
            EditText delay = ViewBindings.findChildViewById(rootView, id);
            if (delay == null) {
                break missingId;
            }
            id = R.id.delayHint;
            ImageView delayHint = ViewBindings.findChildViewById(rootView, id);
            if (delayHint == null) {
                break missingId;
            }
            id = R.id.duration;
            EditText duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }
            id = R.id.durationHint;
            ImageView durationHint = ViewBindings.findChildViewById(rootView, id);
            if (durationHint == null) {
                break missingId;
            }
            id = R.id.counts;
            EditText counts = ViewBindings.findChildViewById(rootView, id);
            if (counts == null) {
                break missingId;
            }
            id = R.id.countsHint;
            ImageView countsHint = ViewBindings.findChildViewById(rootView, id);
            if (countsHint == null) {
                break missingId;
            }
            id = R.id.period;
            EditText period = ViewBindings.findChildViewById(rootView, id);
            if (period == null) {
                break missingId;
            }
            id = R.id.periodHint;
            ImageView periodHint = ViewBindings.findChildViewById(rootView, id);
            if (periodHint == null) {
                break missingId;
            }
            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }
            return new FloatDetailVibratorBinding((LinearLayout) rootView, delay, delayHint, duration, durationHint, counts, countsHint, period, periodHint, ok);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
