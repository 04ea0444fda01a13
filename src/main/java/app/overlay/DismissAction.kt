/*
 * A no-argument callback that removes two points from RunFloatController.pointManager and then
 * calls scheduleNext(false) on the runner. Every action value takes the same dismiss path.
 */
package app.overlay

import com.auto.fairy.float_view.RunFloatController
import com.auto.fairy.float_view.ScriptRunner
import kotlin.jvm.internal.Lambda

class DismissAction(
    val first: PointBean,
    val second: PointBean,
    val onDone: ScriptRunner,
    val action: Int
) : Lambda<Unit>(0), () -> Unit {
    private fun dismiss() {
        val controller = RunFloatController.pointManager
        controller.removePoint(this.first)
        controller.removePoint(this.second)
        // This runs only after both points have been removed.
        this.onDone.scheduleNext(false)
    }

    override fun invoke() {
        when (this.action) {
            0 -> dismiss()
            else -> dismiss()
        }
    }
}
