package threads;

import java.util.Random;

/**
 * Stand-in for the Kotlin runtime's thread-local holder of a java.util.Random (renamed in the
 * first commit, built with a kind): each thread gets its own Random.
 */
public final class ThreadLocalHolder extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
