package com.bumptech.glide;

import com.bumptech.glide.manager.h_2;
import com.bumptech.glide.manager.i_2;

/**
 * Stand-in for Glide's RequestManager under its obfuscated name in the first commit, as its
 * add-to-lifecycle runnable uses it: its lifecycle (c), to which it adds itself as a listener.
 */
public class q_2 implements i_2 {
    public final h_2 c;
    public boolean started;

    public q_2(h_2 lifecycle) {
        this.c = lifecycle;
    }

    /** The lifecycle started: so has this manager. */
    @Override
    public void onStart() {
        started = true;
    }
}
