/*
 * Exposes the views of the float_detail_track_slide layout: delay and count inputs with their
 * images, and two TextViews. inflate builds the tree and bind checks six required ids in order,
 * throwing on the first one missing. The constructor fans the six views out to aliased fields, so
 * delayText, saveButton, countsText, countInput, deleteButton and closeButton are extra names for
 * views that also have their own field.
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

/** View binding of R.layout.float_detail_track_slide (written like a generated one). */
public final class FloatDetailTrackSlideBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Alias of rootView for the root LinearLayout.
     */
    public final LinearLayout root;
    public final EditText etDelay;
    public final EditText delayText;
    public final ImageView ivWhatDelay;
    /**
     * saveButton is the ImageView found under R.id.ivWhatDelay.
     */
    public final ImageView saveButton;
    public final EditText etCounts;
    /**
     * countsText and countInput both hold the etCounts EditText.
     */
    public final EditText countsText;
    public final EditText countInput;
    public final ImageView ivWhatCounts;
    /**
     * deleteButton is the ImageView found under R.id.ivWhatCounts.
     */
    public final ImageView deleteButton;
    /**
     * Looked up under its own R.id.testButton and typed as a TextView; no alias.
     */
    public final TextView testButton;
    public final TextView tvConfirm;
    /**
     * closeButton is the tvConfirm TextView, not a separate view.
     */
    public final TextView closeButton;

    /**
     * Views are assigned only by position. The two TextViews, testButton and tvConfirm, are
     * adjacent and share a type, so swapping them compiles silently.
     */
    public FloatDetailTrackSlideBinding(LinearLayout rootView, EditText etDelay, ImageView ivWhatDelay, EditText etCounts, ImageView ivWhatCounts, TextView testButton, TextView tvConfirm) {
        this.rootView = rootView;
        this.root = rootView;
        this.etDelay = etDelay;
        this.delayText = etDelay;
        this.ivWhatDelay = ivWhatDelay;
        this.saveButton = ivWhatDelay;
        this.etCounts = etCounts;
        this.countsText = etCounts;
        this.countInput = etCounts;
        this.ivWhatCounts = ivWhatCounts;
        this.deleteButton = ivWhatCounts;
        this.testButton = testButton;
        this.tvConfirm = tvConfirm;
        this.closeButton = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached and without container layout params.
     */
    public static FloatDetailTrackSlideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent makes addView throw; otherwise the view is added
     * after inflation, and the binding's root stays the inflated LinearLayout.
     */
    public static FloatDetailTrackSlideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_detail_track_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatDetailTrackSlideBinding bind(View rootView) {
        int id;
        // Storing each id before its lookup means the break leaves id holding the first one not
        // found.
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
            id = R.id.testButton;
            TextView testButton = ViewBindings.findChildViewById(rootView, id);
            if (testButton == null) {
                break missingId;
            }
            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FloatDetailTrackSlideBinding((LinearLayout) rootView, etDelay, ivWhatDelay, etCounts, ivWhatCounts, testButton, tvConfirm);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
