package com.bumptech.glide.manager;

import android.app.Activity;

/**
 * Stand-in for Glide's FrameWaiter, which Glide keeps package-private: registers an activity whose
 * first frame is waited for.
 */
public interface ActivityFrameWaiter {
    void registerSelf(Activity activity);
}
