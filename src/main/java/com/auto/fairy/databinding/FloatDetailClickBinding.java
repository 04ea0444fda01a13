/*
 * Wraps the float_detail_click layout in typed references to nine required child views: four
 * EditText fields, each paired with an ImageView, plus a confirm TextView. inflate builds the tree
 * from the layout resource, optionally attaches it to a parent, and passes it to bind. bind
 * resolves the views by ID and throws at the first one it cannot find. Several alias fields hold
 * the same objects as the primary fields, and the code, not the alias names, decides which view
 * each alias holds.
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

/** View binding of R.layout.float_detail_click (written like a generated one). */
public final class FloatDetailClickBinding implements ViewBinding {
    /**
     * rootView and root refer to the same LinearLayout.
     */
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final EditText etDelay;
    /**
     * ivWhatDelay and ivDelayHelp hold the same ImageView.
     */
    public final ImageView ivWhatDelay;
    public final ImageView ivDelayHelp;
    public final EditText etDuration;
    /**
     * ivCountsHelp is assigned from ivWhatDuration, so it holds the view found under
     * R.id.ivWhatDuration.
     */
    public final ImageView ivWhatDuration;
    public final ImageView ivCountsHelp;
    /**
     * etCounts, etCount and countInput are three names for the single EditText found under
     * R.id.etCounts.
     */
    public final EditText etCounts;
    public final EditText etCount;
    public final EditText countInput;
    /**
     * ivDurationHelp is assigned from ivWhatCounts, so it holds the view found under
     * R.id.ivWhatCounts.
     */
    public final ImageView ivWhatCounts;
    public final ImageView ivDurationHelp;
    public final EditText etRandomXY;
    /**
     * ivWhatRandomXY and ivRandomHelp hold the same ImageView.
     */
    public final ImageView ivWhatRandomXY;
    public final ImageView ivRandomHelp;
    public final TextView tvConfirm;

    /**
     * Receives the nine distinct child views in lookup order and copies them into the alias
     * fields; the non-null guarantee for these arguments comes only from bind.
     */
    public FloatDetailClickBinding(LinearLayout rootView, EditText etDelay, ImageView ivWhatDelay, EditText etDuration, ImageView ivWhatDuration, EditText etCounts, ImageView ivWhatCounts, EditText etRandomXY, ImageView ivWhatRandomXY, TextView tvConfirm) {
        this.rootView = rootView;
        this.root = rootView;
        this.etDelay = etDelay;
        this.ivWhatDelay = ivWhatDelay;
        this.ivDelayHelp = ivWhatDelay;
        this.etDuration = etDuration;
        this.ivWhatDuration = ivWhatDuration;
        this.ivCountsHelp = ivWhatDuration;
        this.etCounts = etCounts;
        this.etCount = etCounts;
        this.countInput = etCounts;
        this.ivWhatCounts = ivWhatCounts;
        this.ivDurationHelp = ivWhatCounts;
        this.etRandomXY = etRandomXY;
        this.ivWhatRandomXY = ivWhatRandomXY;
        this.ivRandomHelp = ivWhatRandomXY;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FloatDetailClickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens only through addView after inflation, which needs a non-null parent
     * whenever attachToParent is true; otherwise the parent just supplies layout parameters.
     */
    public static FloatDetailClickBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_detail_click, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatDetailClickBinding bind(View rootView) {
        int id;
        // Before each search the ID is stored in id, so a break reports the first missing view in
        // the order etDelay, ivWhatDelay, etDuration, ivWhatDuration, etCounts, ivWhatCounts,
        // etRandomXY, ivWhatRandomXY, tvConfirm.
        missingId: {
            id = R.id.etDelay;
            // A view found under this ID that is not an EditText makes the assignment throw
            // ClassCastException, so a type mismatch does not reach the null check.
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
            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            // Reached only when all nine lookups returned views; the root must also be a
            // LinearLayout or this cast fails.
            return new FloatDetailClickBinding((LinearLayout) rootView, etDelay, ivWhatDelay, etDuration, ivWhatDuration, etCounts, ivWhatCounts, etRandomXY, ivWhatRandomXY, tvConfirm);
        }
        // The message uses the resource name of the failed ID; a layout without tvConfirm, for
        // example, is reported with R.id.tvConfirm's full name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
