package com.bumptech.glide;

/**
 * Stand-in for kotlinx.coroutines' checkParallelism (internal to kotlinx), which the first commit
 * names under this obfuscated class: the parallelism of a dispatcher must be at least 1.
 */
public final class c_2 {
    private c_2() {
    }

    public static void c(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
