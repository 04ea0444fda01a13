package app.overlay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TrackSlideRunner(
    private val tracks: TrackSlideTouchListener,
    private val runner: RecordDrawWindow,
) {
    // The first point only positions the hand; every later point waits its duration before drawing.
    suspend fun run() {
        for (i in 0 until tracks.points.size) {
            val track = tracks.points[i]
            when {
                i == 0 -> withContext(Dispatchers.Main) { TrackSlideMoveToCoroutine(runner, track).run() }
                else -> {
                    val sleepMs = track.duration
                    delay(sleepMs)
                    // The last point draws nothing and only resets the hand after its delay. Four
                    // points give one move, two lines and a reset.
                    if (i != tracks.points.size - 1) {
                        withContext(Dispatchers.Main) { TrackSlideLineToCoroutine(runner, track).run() }
                    } else {
                        withContext(Dispatchers.Main) { ResetHandCoroutine(runner).run() }
                    }
                }
            }
        }
    }
}
