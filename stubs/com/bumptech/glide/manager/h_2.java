package com.bumptech.glide.manager;

/**
 * Stand-in for Glide's Lifecycle under its obfuscated name in the first commit: d adds a listener,
 * f removes it.
 */
public interface h_2 {
    void d(i_2 listener);

    void f(i_2 listener);
}
