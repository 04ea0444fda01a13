package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

/**
 * Stand-in for Glide's RequestManager as its add-to-lifecycle runnable uses it: its lifecycle, to
 * which it adds itself as a listener. Glide's own RequestManager keeps that field package-private.
 */
public class LifecycleRequestManager implements LifecycleListener {
    public final Lifecycle lifecycle;
    public boolean started;

    public LifecycleRequestManager(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** The lifecycle started: so has this manager. */
    @Override
    public void onStart() {
        started = true;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
