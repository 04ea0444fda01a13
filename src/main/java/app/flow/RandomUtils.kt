package app.flow

import kotlin.random.Random

/** Random jitter of a running rule's positions and durations. */
object RandomUtils {
    /** A value in [from, to] (0 when the range is empty). */
    @JvmStatic
    fun offset(from: Long, to: Long): Float = if (to > from) Random.nextLong(from, to + 1).toFloat() else 0f

    /** A value in [min, max] (min when max is not above it). */
    @JvmStatic
    fun jitter(min: Long, max: Long): Long = if (max > min) Random.nextLong(min, max + 1) else min
}
