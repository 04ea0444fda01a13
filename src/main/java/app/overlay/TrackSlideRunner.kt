/*
 * Replays a recorded slide track on the drawing window, one point at a time. Each view update is
 * switched onto the main thread, while the waits between points suspend in the caller's context.
 * The final point resets the hand instead of drawing a segment.
 */
package app.overlay

import com.auto.fairy.bean.RuleBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TrackSlideRunner(
    private val tracks: TrackSlideTouchListener,
    private val runner: RecordDrawWindow,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    // The first point only positions the hand; every later point waits its duration before drawing.
    suspend fun run() {
        for (i in 0 until tracks.points.size) {
            // Every entry must be a TrackSlideBean; any other type throws at this cast.
            val track = tracks.points[i] as RuleBean.TrackSlideBean
            when {
                i == 0 -> withContext(Dispatchers.Main) { TrackSlideMoveToCoroutine(runner, track, null).invoke(this, null) }
                else -> {
                    val sleepMs = track.duration
                    delay(sleepMs)
                    // With three points, point 0 moves the hand, point 1 waits its duration and
                    // draws a line, and point 2 waits its duration and resets the hand. The last
                    // point's position is never drawn to.
                    if (i != tracks.points.size - 1) {
                        withContext(Dispatchers.Main) { TrackSlideLineToCoroutine(runner, track, null).invoke(this, null) }
                    } else {
                        withContext(Dispatchers.Main) { ResetHandCoroutine(runner, null).invoke(this, null) }
                    }
                }
            }
        }
    }
}
