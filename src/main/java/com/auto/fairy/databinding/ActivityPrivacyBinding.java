/*
 * Binds the privacy page layout. inflate inflates R.layout.activity_privacy without a parent and
 * passes the root to bind. bind looks up three TextViews by ID in a fixed order and wraps them,
 * with the root, in an immutable holder. If any view is missing, the lookup stops and a
 * NullPointerException names that ID.
 */
package com.auto.fairy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.auto.fairy.R;

/** activity_privacy: back, title and the page's text (content). */
public final class ActivityPrivacyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView back;
    public final TextView title;
    public final TextView content;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null.
     */
    private ActivityPrivacyBinding(LinearLayout rootView, TextView back, TextView title, TextView content) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
        this.content = content;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_privacy, null, false));
    }

    public static ActivityPrivacyBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failed check it still holds the ID that
        // was not found, and the error message below reports that ID.
        int id = R.id.tv_back;
        TextView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.tv_page_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.tv_privacy_content;
                TextView content = ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    // The cast requires the layout's root to be a LinearLayout; any other root
                    // type throws ClassCastException here.
                    return new ActivityPrivacyBinding((LinearLayout) rootView, back, title, content);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
