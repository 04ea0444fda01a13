package com.bumptech.glide.manager;

/**
 * Stand-in for Glide's LifecycleListener under its obfuscated name in the first commit: told when
 * its lifecycle starts.
 */
public interface i_2 {
    void onStart();
}
