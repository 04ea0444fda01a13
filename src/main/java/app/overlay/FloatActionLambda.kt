/*
 * Adapts a ScriptRunner into a no-argument callback that, when invoked, asks the runner to
 * schedule its next step with a boolean flag picked from kind.
 */
package app.overlay

import com.auto.fairy.float_view.ScriptRunner

class FloatActionLambda(
    @JvmField val target: ScriptRunner,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Only kinds 1 and 7, and any value outside 0 to 8, pass true.
        when (kind) {
            0 -> target.scheduleNext(false)
            1 -> target.scheduleNext(true)
            2 -> target.scheduleNext(false)
            3 -> target.scheduleNext(false)
            4 -> target.scheduleNext(false)
            5 -> target.scheduleNext(false)
            6 -> target.scheduleNext(false)
            7 -> target.scheduleNext(true)
            8 -> target.scheduleNext(false)
            else -> target.scheduleNext(true)
        }
    }
}
