/*
 * Binds the float_detail_view layout, whose root is a FrameLayout. It holds two RelativeLayouts,
 * delay and count inputs, five ImageViews and four TextViews. inflate builds the tree and bind
 * resolves thirteen required ids in a fixed order, throwing on the first one absent. The
 * constructor takes those views in bind's order and also stores several under extra names. For
 * example, the ImageView found under R.id.ivHead is also tvActFailure and dropdownAnchor, and the
 * tvWhenFail TextView is also tvWhenFailure and tvActBack, so a change through any of these names
 * affects that one view.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** View binding of R.layout.float_detail_view (written like a generated one). */
public final class FloatDetailViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Alias of rootView, a FrameLayout here rather than a LinearLayout.
     */
    public final FrameLayout root;
    public final RelativeLayout rlViewDetail;
    public final TextView tvViewId;
    public final EditText etDelay;
    public final ImageView ivHead;
    /**
     * ivWhatDelay holds the ImageView found under R.id.ivStepToggle, not a view with its own id.
     */
    public final ImageView ivWhatDelay;
    public final EditText etCounts;
    /**
     * countInput is the etCounts EditText.
     */
    public final EditText countInput;
    public final ImageView ivLabel;
    /**
     * ivWhatCounts holds the ImageView found under R.id.ivStepOption.
     */
    public final ImageView ivWhatCounts;
    public final RelativeLayout rlStepHint;
    public final TextView tvWhenFail;
    /**
     * This field is an ImageView, the same object as ivHead.
     */
    public final ImageView tvActFailure;
    /**
     * tvWhenFailure is the same TextView as tvWhenFail.
     */
    public final TextView tvWhenFailure;
    public final TextView tvRunAct;
    /**
     * tvAction is an ImageView, the same object as ivLabel.
     */
    public final ImageView tvAction;
    /**
     * tvActionName is the tvRunAct TextView, and tvActBack is the tvWhenFail TextView.
     */
    public final TextView tvActionName;
    public final TextView tvActBack;
    public final ImageView ivStepToggle;
    public final ImageView ivStepOption;
    /**
     * dropdownAnchor is the ivHead ImageView as well.
     */
    public final ImageView dropdownAnchor;
    public final ImageView ivStepHint;
    /**
     * ivWhatFail is the ImageView found under R.id.ivStepHint.
     */
    public final ImageView ivWhatFail;
    public final TextView tvRuleAction;

    /**
     * The parameters follow bind's lookup order: the EditTexts, then the ImageViews,
     * RelativeLayouts and TextViews. Many neighbours share a type, so a swapped argument still
     * compiles but binds the wrong view and changes what every alias of it points to.
     */
    public FloatDetailViewBinding(FrameLayout rootView, EditText etCounts, EditText etDelay, ImageView ivHead, ImageView ivLabel, ImageView ivStepOption, ImageView ivStepToggle, ImageView ivStepHint, RelativeLayout rlViewDetail, RelativeLayout rlStepHint, TextView tvRunAct, TextView tvWhenFail, TextView tvViewId, TextView tvRuleAction) {
        this.rootView = rootView;
        this.root = rootView;
        this.rlViewDetail = rlViewDetail;
        this.tvViewId = tvViewId;
        this.etDelay = etDelay;
        this.ivHead = ivHead;
        this.ivWhatDelay = ivStepToggle;
        this.etCounts = etCounts;
        this.countInput = etCounts;
        this.ivLabel = ivLabel;
        this.ivWhatCounts = ivStepOption;
        this.rlStepHint = rlStepHint;
        this.tvWhenFail = tvWhenFail;
        this.tvActFailure = ivHead;
        this.tvWhenFailure = tvWhenFail;
        this.tvRunAct = tvRunAct;
        this.tvAction = ivLabel;
        this.tvActionName = tvRunAct;
        this.tvActBack = tvWhenFail;
        this.ivStepToggle = ivStepToggle;
        this.ivStepOption = ivStepOption;
        this.dropdownAnchor = ivHead;
        this.ivStepHint = ivStepHint;
        this.ivWhatFail = ivStepHint;
        this.tvRuleAction = tvRuleAction;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is unattached and has no container layout params.
     */
    public static FloatDetailViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent true makes addView throw. The view is added after
     * inflation, so the binding wraps the inflated FrameLayout itself.
     */
    public static FloatDetailViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_detail_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatDetailViewBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so the break leaves id holding the first one not
        // found. For example, if ivHead and tvRuleAction are both absent, only ivHead is reported.
        missingId: {
            id = R.id.etCounts;
            EditText etCounts = ViewBindings.findChildViewById(rootView, id);
            if (etCounts == null) {
                break missingId;
            }
            id = R.id.etDelay;
            EditText etDelay = ViewBindings.findChildViewById(rootView, id);
            if (etDelay == null) {
                break missingId;
            }
            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.ivLabel;
            ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }
            id = R.id.ivStepOption;
            ImageView ivStepOption = ViewBindings.findChildViewById(rootView, id);
            if (ivStepOption == null) {
                break missingId;
            }
            id = R.id.ivStepToggle;
            ImageView ivStepToggle = ViewBindings.findChildViewById(rootView, id);
            if (ivStepToggle == null) {
                break missingId;
            }
            id = R.id.ivStepHint;
            ImageView ivStepHint = ViewBindings.findChildViewById(rootView, id);
            if (ivStepHint == null) {
                break missingId;
            }
            id = R.id.rlViewDetail;
            RelativeLayout rlViewDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlViewDetail == null) {
                break missingId;
            }
            id = R.id.rlStepHint;
            RelativeLayout rlStepHint = ViewBindings.findChildViewById(rootView, id);
            if (rlStepHint == null) {
                break missingId;
            }
            id = R.id.tvRunAct;
            TextView tvRunAct = ViewBindings.findChildViewById(rootView, id);
            if (tvRunAct == null) {
                break missingId;
            }
            id = R.id.tvWhenFail;
            TextView tvWhenFail = ViewBindings.findChildViewById(rootView, id);
            if (tvWhenFail == null) {
                break missingId;
            }
            id = R.id.tvViewId;
            TextView tvViewId = ViewBindings.findChildViewById(rootView, id);
            if (tvViewId == null) {
                break missingId;
            }
            id = R.id.tvRuleAction;
            TextView tvRuleAction = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleAction == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new FloatDetailViewBinding((FrameLayout) rootView, etCounts, etDelay, ivHead, ivLabel, ivStepOption, ivStepToggle, ivStepHint, rlViewDetail, rlStepHint, tvRunAct, tvWhenFail, tvViewId, tvRuleAction);
        }
        // The numeric id is turned into its resource name so the exception names the missing view.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
