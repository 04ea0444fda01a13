/*
 * Keeps typed references to the views of the float_detail_slide layout so callers do not repeat
 * findViewById lookups. Both inflate overloads build the view tree and hand it to bind. bind looks
 * up nine required child ids in a fixed order and either passes every view to the constructor or
 * throws, naming the first id it could not find. The constructor stores each view under one or
 * more field names, so pairs such as etDelay and delayText point at one EditText, and a change
 * made through either name shows through the other.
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

/** View binding of R.layout.float_detail_slide (written like a generated one). */
public final class FloatDetailSlideBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Same object as rootView, so getRoot and either field all reach the single root LinearLayout.
     */
    public final LinearLayout root;
    public final EditText etDelay;
    /**
     * delayText is the EditText found under R.id.etDelay, not a separate widget.
     */
    public final EditText delayText;
    public final ImageView ivWhatDelay;
    /**
     * closeButton is the ImageView found under R.id.ivWhatDelay.
     */
    public final ImageView closeButton;
    public final EditText etDuration;
    public final EditText durationText;
    public final ImageView ivWhatDuration;
    /**
     * saveButton is the ImageView found under R.id.ivWhatDuration.
     */
    public final ImageView saveButton;
    public final EditText etCount;
    /**
     * etCount, etCounts, countsText and countInput all hold the one EditText found under
     * R.id.etCount, so text or listeners set through any of them apply to that widget.
     */
    public final EditText etCounts;
    public final EditText countsText;
    public final EditText countInput;
    public final ImageView ivWhatCounts;
    /**
     * deleteButton and testButton are the images found under R.id.ivWhatCounts and
     * R.id.ivWhatRandomXY, and durationButton is the tvConfirm TextView.
     */
    public final ImageView deleteButton;
    public final EditText etRandomXY;
    public final EditText randomText;
    public final ImageView ivWhatRandomXY;
    public final ImageView testButton;
    public final TextView tvConfirm;
    public final TextView durationButton;

    /**
     * The constructor does no null checks of its own; bind makes them before calling it. Arguments
     * of the same type, such as the four ImageViews, are told apart only by position, so swapping
     * two still compiles but wires the wrong views.
     */
    public FloatDetailSlideBinding(LinearLayout rootView, EditText etDelay, ImageView ivWhatDelay, EditText etDuration, ImageView ivWhatDuration, EditText etCount, ImageView ivWhatCounts, EditText etRandomXY, ImageView ivWhatRandomXY, TextView tvConfirm) {
        this.rootView = rootView;
        this.root = rootView;
        this.etDelay = etDelay;
        this.delayText = etDelay;
        this.ivWhatDelay = ivWhatDelay;
        this.closeButton = ivWhatDelay;
        this.etDuration = etDuration;
        this.durationText = etDuration;
        this.ivWhatDuration = ivWhatDuration;
        this.saveButton = ivWhatDuration;
        this.etCount = etCount;
        this.etCounts = etCount;
        this.countsText = etCount;
        this.countInput = etCount;
        this.ivWhatCounts = ivWhatCounts;
        this.deleteButton = ivWhatCounts;
        this.etRandomXY = etRandomXY;
        this.randomText = etRandomXY;
        this.ivWhatRandomXY = ivWhatRandomXY;
        this.testButton = ivWhatRandomXY;
        this.tvConfirm = tvConfirm;
        this.durationButton = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    public static FloatDetailSlideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and then added by hand, so the
     * binding's root is the inflated LinearLayout rather than the parent. If attachToParent is
     * true, parent must not be null or addView throws.
     */
    public static FloatDetailSlideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_detail_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatDetailSlideBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so when the first null breaks out of this
        // block, id still holds exactly that missing id; ids after it are never checked.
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
            id = R.id.etDuration;
            EditText etDuration = ViewBindings.findChildViewById(rootView, id);
            if (etDuration == null) {
                break missingId;
            }
            id = R.id.ivWhatDuration;
            ImageView ivWhatDuration = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatDuration == null) {
                break missingId;
            }
            id = R.id.etCount;
            EditText etCount = ViewBindings.findChildViewById(rootView, id);
            if (etCount == null) {
                break missingId;
            }
            id = R.id.ivWhatCounts;
            ImageView ivWhatCounts = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatCounts == null) {
                break missingId;
            }
            id = R.id.etRandomXY;
            EditText etRandomXY = ViewBindings.findChildViewById(rootView, id);
            if (etRandomXY == null) {
                break missingId;
            }
            id = R.id.ivWhatRandomXY;
            ImageView ivWhatRandomXY = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatRandomXY == null) {
                break missingId;
            }
            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FloatDetailSlideBinding((LinearLayout) rootView, etDelay, ivWhatDelay, etDuration, ivWhatDuration, etCount, ivWhatCounts, etRandomXY, ivWhatRandomXY, tvConfirm);
        }
        // getResourceName turns the numeric id into its full package:type/name form, so the
        // message names the missing view rather than a bare number.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
