/*
 * Binds the tutorial page layout. inflate inflates R.layout.activity_soft_course with no parent,
 * and bind resolves four child views by ID before building the holder. A missing view makes bind
 * throw a NullPointerException that names the first absent ID.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** activity_soft_course: back, title, the tutorial image and its loadingView. */
public final class ActivitySoftCourseBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView back;
    public final TextView title;
    public final ImageView image;
    public final TextView loadingView;

    /**
     * The constructor is private, so every instance has passed bind's null checks and all four
     * view fields are non-null.
     */
    private ActivitySoftCourseBinding(LinearLayout rootView, TextView back, TextView title, ImageView image, TextView loadingView) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
        this.image = image;
        this.loadingView = loadingView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and attach false, so no parent resolves the root's XML layout params,
     * and the caller must add getRoot() to a window or container itself.
     */
    public static ActivitySoftCourseBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_soft_course, null, false));
    }

    /**
     * Lookups run in the order back, title, image, loadingView, and the first null ends the chain.
     * For example, with both iv_course and loading_view absent, the error names only iv_course.
     */
    public static ActivitySoftCourseBinding bind(View rootView) {
        int id = R.id.tv_back;
        TextView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.tv_page_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.iv_course;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.loading_view;
                    TextView loadingView = ViewBindings.findChildViewById(rootView, id);
                    if (loadingView != null) {
                        // The cast requires a LinearLayout root, otherwise ClassCastException.
                        return new ActivitySoftCourseBinding((LinearLayout) rootView, back, title, image, loadingView);
                    }
                }
            }
        }
        // id holds the ID whose lookup just failed, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
