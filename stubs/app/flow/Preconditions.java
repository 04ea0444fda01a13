package app.flow;

import android.util.Log;

/**
 * Stand-in for the SDK and Kotlin runtime helpers that the first commit merged into one class under
 * this name, with the members its SDK copies call: reporting a swallowed error, the Kotlin random
 * range checks.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Reports an error that the caller recovers from: it is logged. */
    public static void reportError(Throwable throwable) {
        Log.e("Preconditions", "error", throwable);
    }

    /** The message of a random range that is empty (kotlin.random's boundsErrorMessage). */
    public static Object rangeErrorMessage(Object from, Object until) {
        return kotlin.random.RandomKt.boundsErrorMessage(from, until);
    }

    /** A random int in the range (kotlin.ranges' IntRange.random(Random)). */
    public static int checkRandomRange(random.RandomSource random, kotlin.ranges.IntRange range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        int last = range.getLast();
        if (last < Integer.MAX_VALUE) {
            return random.nextInt(range.getFirst(), last + 1);
        }
        int first = range.getFirst();
        if (first > Integer.MIN_VALUE) {
            return random.nextInt(first - 1, last) + 1;
        }
        return random.nextInt();
    }
}
