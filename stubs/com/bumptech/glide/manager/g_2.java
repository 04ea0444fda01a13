package com.bumptech.glide.manager;

import android.app.Activity;

/**
 * Stand-in for Glide's FrameWaiter (package-private in Glide) under its obfuscated name in the
 * first commit.
 */
public interface g_2 {
    void a(Activity activity);
}
