/*
 * No-argument callback that first removes its point from RunFloatController's shared point manager
 * and only then has the runner schedule its next step with false.
 */
package app.overlay

import com.auto.fairy.float_view.RunFloatController
import com.auto.fairy.float_view.ScriptRunner

class FloatCloseLambda(
    @JvmField val handle: PointBean,
    @JvmField val target: ScriptRunner,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        RunFloatController.pointManager.removePoint(handle)
        target.scheduleNext(false)
    }
}
