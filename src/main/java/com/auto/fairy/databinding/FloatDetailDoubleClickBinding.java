/*
 * Wraps the float_detail_double_click layout in typed references to eleven required child views.
 * Five EditText inputs are each paired with an ImageView, and a TextView named tvPickPosition
 * comes last. inflate builds the tree from the layout resource, optionally attaches it to a
 * parent, and calls bind. bind looks up each ID in constructor order and stops with an exception
 * at the first miss. The constructor copies several views into alias fields, so the same object
 * can be reached through more than one public name.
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

/** View binding of R.layout.float_detail_double_click (written like a generated one). */
public final class FloatDetailDoubleClickBinding implements ViewBinding {
    /**
     * rootView and root hold the same LinearLayout.
     */
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final EditText etDelay;
    /**
     * ivVideoTutorial is assigned from ivWhatDelay, so both names hold the view found under
     * R.id.ivWhatDelay.
     */
    public final ImageView ivWhatDelay;
    public final ImageView ivVideoTutorial;
    public final EditText etDuration;
    /**
     * ivHoldTip holds the same ImageView as ivWhatDuration.
     */
    public final ImageView ivWhatDuration;
    public final ImageView ivHoldTip;
    /**
     * etCounts, etCount and countInput all hold the one EditText found under R.id.etCounts.
     */
    public final EditText etCounts;
    public final EditText etCount;
    public final EditText countInput;
    /**
     * ivOffsetTip is assigned from ivWhatCounts, so it is the view found under R.id.ivWhatCounts.
     */
    public final ImageView ivWhatCounts;
    public final ImageView ivOffsetTip;
    public final EditText etRandomXY;
    /**
     * ivCountsTip is assigned from ivWhatRandomXY, so it holds the view found under
     * R.id.ivWhatRandomXY, not the one under R.id.ivWhatCounts.
     */
    public final ImageView ivWhatRandomXY;
    public final ImageView ivCountsTip;
    public final EditText etInterval;
    /**
     * ivWhatIntervalTime and ivIntervalTip hold the same ImageView.
     */
    public final ImageView ivWhatIntervalTime;
    public final ImageView ivIntervalTip;
    public final TextView tvPickPosition;

    /**
     * Takes the eleven distinct views in bind's lookup order and fills every alias from its source
     * argument; any direct caller must supply non-null views itself.
     */
    public FloatDetailDoubleClickBinding(LinearLayout rootView, EditText etDelay, ImageView ivWhatDelay, EditText etDuration, ImageView ivWhatDuration, EditText etCounts, ImageView ivWhatCounts, EditText etRandomXY, ImageView ivWhatRandomXY, EditText etInterval, ImageView ivWhatIntervalTime, TextView tvPickPosition) {
        this.rootView = rootView;
        this.root = rootView;
        this.etDelay = etDelay;
        this.ivWhatDelay = ivWhatDelay;
        this.ivVideoTutorial = ivWhatDelay;
        this.etDuration = etDuration;
        this.ivWhatDuration = ivWhatDuration;
        this.ivHoldTip = ivWhatDuration;
        this.etCounts = etCounts;
        this.etCount = etCounts;
        this.countInput = etCounts;
        this.ivWhatCounts = ivWhatCounts;
        this.ivOffsetTip = ivWhatCounts;
        this.etRandomXY = etRandomXY;
        this.ivWhatRandomXY = ivWhatRandomXY;
        this.ivCountsTip = ivWhatRandomXY;
        this.etInterval = etInterval;
        this.ivWhatIntervalTime = ivWhatIntervalTime;
        this.ivIntervalTip = ivWhatIntervalTime;
        this.tvPickPosition = tvPickPosition;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FloatDetailDoubleClickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation uses the parent only for layout parameters; addView then attaches the tree, so a
     * null parent with attachToParent true fails here.
     */
    public static FloatDetailDoubleClickBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_detail_double_click, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatDetailDoubleClickBinding bind(View rootView) {
        int id;
        // id is set before every lookup, so after a break it names the first missing view in the
        // order etDelay, ivWhatDelay, etDuration, ivWhatDuration, etCounts, ivWhatCounts,
        // etRandomXY, ivWhatRandomXY, etInterval, ivWhatIntervalTime, tvPickPosition.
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
            id = R.id.etInterval;
            // The interval pair is checked only after the first four input and icon pairs have all
            // been found.
            EditText etInterval = ViewBindings.findChildViewById(rootView, id);
            if (etInterval == null) {
                break missingId;
            }
            id = R.id.ivWhatIntervalTime;
            ImageView ivWhatIntervalTime = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatIntervalTime == null) {
                break missingId;
            }
            id = R.id.tvPickPosition;
            // A view of another class under this ID makes the typed assignment throw
            // ClassCastException rather than being treated as missing.
            TextView tvPickPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPickPosition == null) {
                break missingId;
            }
            // All eleven views were found; the root still has to be a LinearLayout for this cast
            // to succeed.
            return new FloatDetailDoubleClickBinding((LinearLayout) rootView, etDelay, ivWhatDelay, etDuration, ivWhatDuration, etCounts, ivWhatCounts, etRandomXY, ivWhatRandomXY, etInterval, ivWhatIntervalTime, tvPickPosition);
        }
        // The exception names the failed view by its full resource name; a layout without
        // etInterval, for example, reports R.id.etInterval's name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
