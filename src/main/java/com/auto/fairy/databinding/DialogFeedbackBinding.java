/*
 * Holds the feedback dialog's views: two EditTexts, a close image and two TextViews. All of them
 * arrive ready-made through the public constructor, together with the RelativeLayout root.
 */
package com.auto.fairy.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** dialog_feedback. */
public final class DialogFeedbackBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final EditText etContact;
    public final EditText etContent;
    public final ImageView ivClose;
    public final TextView tvSubmit;
    public final TextView tvJoinGroup;

    /**
     * Nothing here checks for null, so whoever calls this constructor must supply views already
     * found in the layout.
     */
    public DialogFeedbackBinding(RelativeLayout rootView, EditText etContact, EditText etContent, ImageView ivClose, TextView tvSubmit, TextView tvJoinGroup) {
        this.rootView = rootView;
        this.etContact = etContact;
        this.etContent = etContent;
        this.ivClose = ivClose;
        this.tvSubmit = tvSubmit;
        this.tvJoinGroup = tvJoinGroup;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
