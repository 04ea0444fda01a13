/*
 * Binds the pop_when_fail layout, which holds two option TextViews. bind requires optionFirst and
 * then optionSecond, and throws a NullPointerException that names the first one absent. inflate
 * loads the layout unattached, adds it to the parent when asked, then binds. Each option is kept
 * under three field names that all hold the same view.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** View binding of R.layout.pop_when_fail (written like a generated one). */
public final class PopWhenFailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final TextView optionFirst;
    public final TextView nextStepOption;
    public final TextView nextStep;
    public final TextView optionSecond;
    public final TextView continueSearchOption;
    public final TextView keepSearching;

    /**
     * optionFirst is stored as optionFirst, nextStepOption and nextStep, and optionSecond as
     * optionSecond, continueSearchOption and keepSearching. A change made through any one name
     * affects the same view.
     */
    public PopWhenFailBinding(LinearLayout rootView, TextView optionFirst, TextView optionSecond) {
        this.rootView = rootView;
        this.root = rootView;
        this.optionFirst = optionFirst;
        this.nextStepOption = optionFirst;
        this.nextStep = optionFirst;
        this.optionSecond = optionSecond;
        this.continueSearchOption = optionSecond;
        this.keepSearching = optionSecond;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopWhenFailBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no parent layout params and leaves it unattached.
        return inflate(inflater, null, false);
    }

    public static PopWhenFailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root for bind to search. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_when_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If optionFirst is found but optionSecond is not, id is R.id.optionSecond at the break, and
     * the exception message names it.
     */
    public static PopWhenFailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.optionFirst;
            TextView optionFirst = ViewBindings.findChildViewById(rootView, id);
            if (optionFirst == null) {
                break missingId;
            }
            id = R.id.optionSecond;
            TextView optionSecond = ViewBindings.findChildViewById(rootView, id);
            if (optionSecond == null) {
                break missingId;
            }
            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new PopWhenFailBinding((LinearLayout) rootView, optionFirst, optionSecond);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
