/*
 * Callback taking one argument, whose index fixes which types the argument and the target must
 * have.
 */
package app.overlay

import app.capture.RecordResult
import app.floatwindow2.FloatWindowHolder
import kotlin.jvm.internal.Lambda

class IndexedInvokeLambda(val target: Any, val index: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(arg: Any?): Unit {
        when (this.index) {
            0 -> {
                // A null result does nothing; otherwise the host is restored and the view is shown
                // again.
                if ((arg as RecordResult?) != null) {
                    val root = this.target as FloatConditionSelectView
                    root.host.restore()
                    root.show()
                }
            }
            else -> {
                // Must be a String or the cast throws; it reaches the holder's target before the
                // holder leaves the window.
                val actionJson = arg as String
                val holder = this.target as FloatWindowHolder
                (holder.target as (Any?) -> Any?).invoke(actionJson)
                holder.removeFromWindow()
            }
        }
    }
}
