/*
 * Wraps the float_app_selector layout in typed view references. inflate builds the view tree from
 * the layout resource, optionally adds it to a parent, and passes the tree to bind. bind looks up
 * five required child views by ID in a fixed order, then either builds the binding or throws an
 * exception naming the first view it could not find. Several public fields are aliases that hold
 * the same view object as another field, so callers can use either name.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** View binding of R.layout.float_app_selector (written like a generated one). */
public final class FloatAppSelectorBinding implements ViewBinding {
    /**
     * rootView and root both hold the LinearLayout given to the constructor, and getRoot returns
     * that same object.
     */
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final EditText searchInput;
    public final ImageView closeButton;
    /**
     * loadingProgress, progress and loadingView hold one ProgressBar, so a visibility change made
     * through any of these names shows on all of them.
     */
    public final ProgressBar loadingProgress;
    public final ProgressBar progress;
    public final ProgressBar loadingView;
    /**
     * packageList and recyclerView refer to the same RecyclerView instance.
     */
    public final RecyclerView packageList;
    public final RecyclerView recyclerView;
    public final TextView selectButton;

    /**
     * Takes only the six distinct views and fills each alias from the argument it mirrors; bind is
     * the usual caller, after it has checked every argument for null.
     */
    public FloatAppSelectorBinding(LinearLayout rootView, EditText searchInput, ImageView closeButton, ProgressBar loadingProgress, RecyclerView packageList, TextView selectButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.searchInput = searchInput;
        this.closeButton = closeButton;
        this.loadingProgress = loadingProgress;
        this.progress = loadingProgress;
        this.loadingView = loadingProgress;
        this.packageList = packageList;
        this.recyclerView = packageList;
        this.selectButton = selectButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FloatAppSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attachToRoot false, so it only supplies layout
     * parameters, and attaching is done by addView here; parent must be non-null whenever
     * attachToParent is true.
     */
    public static FloatAppSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_app_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatAppSelectorBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the ID that failed, and
        // the first missing view in the order searchInput, closeButton, loadingProgress,
        // packageList, selectButton is the one reported.
        missingId: {
            id = R.id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.loadingProgress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }
            id = R.id.packageList;
            RecyclerView packageList = ViewBindings.findChildViewById(rootView, id);
            if (packageList == null) {
                break missingId;
            }
            id = R.id.selectButton;
            TextView selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }
            // The layout root must itself be a LinearLayout, or this cast throws
            // ClassCastException even though every child was found.
            return new FloatAppSelectorBinding((LinearLayout) rootView, searchInput, closeButton, loadingProgress, packageList, selectButton);
        }
        // If, for example, closeButton is absent, the message ends with the full resource name of
        // R.id.closeButton, including its package and type.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
