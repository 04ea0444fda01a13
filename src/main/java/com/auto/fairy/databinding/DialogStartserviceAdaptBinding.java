/*
 * Holds the start-service guide dialog's root and four views passed to the public constructor. It
 * also exposes two of those views again under other names.
 */
package com.auto.fairy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.viewbinding.ViewBinding;

/** dialog_startservice_adapt: b cover (app_icon_text), c cancel, d continue, e the guide video. */
public final class DialogStartserviceAdaptBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView b;
    public final TextView c;
    public final TextView d;
    public final VideoView e;
    public final View coverView;
    public final VideoView videoView;

    public DialogStartserviceAdaptBinding(LinearLayout rootView, ImageView b, TextView c, TextView d, VideoView e) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        // coverView holds the same object as b, typed as View, and videoView holds the same object
        // as e. Each pair is one view, so calls through videoView act on e.
        this.coverView = b;
        this.videoView = e;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
