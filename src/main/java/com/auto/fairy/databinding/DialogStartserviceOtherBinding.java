/*
 * Holds a second start-service guide dialog's root and five views from the public constructor.
 * Compared with DialogStartserviceAdaptBinding, the extra TextView d shifts the video to f.
 */
package com.auto.fairy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.viewbinding.ViewBinding;

/** dialog_startservice_other: b cover (app_icon_text), c cancel, d label (tv_2), e continue, f the guide video. */
public final class DialogStartserviceOtherBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final VideoView f;
    public final View coverView;
    public final VideoView videoView;

    public DialogStartserviceOtherBinding(LinearLayout rootView, ImageView b, TextView c, TextView d, TextView e, VideoView f) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        // coverView is b and videoView is f, the same objects under other names. Here the video is
        // the fifth view argument, not the fourth as in DialogStartserviceAdaptBinding.
        this.coverView = b;
        this.videoView = f;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
