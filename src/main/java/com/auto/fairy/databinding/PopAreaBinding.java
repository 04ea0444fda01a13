/*
 * Binds the pop_area layout, which holds three option TextViews. bind requires exactPosition,
 * fullScreen and region, in that order, and throws a NullPointerException that names the first one
 * absent. inflate loads the layout unattached, adds it to the parent when asked, then binds. Each
 * option is also reachable under a second field name.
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

/** View binding of R.layout.pop_area (written like a generated one). */
public final class PopAreaBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final TextView exactPosition;
    public final TextView areaClear;
    public final TextView fullScreen;
    public final TextView fullArea;
    public final TextView region;
    public final TextView customArea;

    /**
     * Each view is assigned to two fields: exactPosition and areaClear, fullScreen and fullArea,
     * region and customArea. The names in each pair can never differ.
     */
    public PopAreaBinding(LinearLayout rootView, TextView exactPosition, TextView fullScreen, TextView region) {
        this.rootView = rootView;
        this.root = rootView;
        this.exactPosition = exactPosition;
        this.areaClear = exactPosition;
        this.fullScreen = fullScreen;
        this.fullArea = fullScreen;
        this.region = region;
        this.customArea = region;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopAreaBinding inflate(LayoutInflater inflater) {
        // A null parent means no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    public static PopAreaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the return value the layout root that bind searches. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which ID the error names. For example, if both fullScreen and
     * region are absent, id is R.id.fullScreen when the block breaks, so only that one is
     * reported.
     */
    public static PopAreaBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.exactPosition;
            TextView exactPosition = ViewBindings.findChildViewById(rootView, id);
            if (exactPosition == null) {
                break missingId;
            }
            id = R.id.fullScreen;
            TextView fullScreen = ViewBindings.findChildViewById(rootView, id);
            if (fullScreen == null) {
                break missingId;
            }
            id = R.id.region;
            TextView region = ViewBindings.findChildViewById(rootView, id);
            if (region == null) {
                break missingId;
            }
            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new PopAreaBinding((LinearLayout) rootView, exactPosition, fullScreen, region);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
