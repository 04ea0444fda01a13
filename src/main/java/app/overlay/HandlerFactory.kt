/*
 * Supplies a new Handler on the main looper on each invocation; both kind branches, and so both
 * shared instances, first and second, build the same thing.
 */
package app.overlay

import android.os.Handler
import android.os.Looper

class HandlerFactory(@JvmField val kind: Int) : () -> Any {
    companion object {
        @JvmField
        val first: HandlerFactory = HandlerFactory(0)
        @JvmField
        val second: HandlerFactory = HandlerFactory(1)
    }

    override fun invoke(): Any = when (kind) {
        0 -> Handler(Looper.getMainLooper())
        else -> Handler(Looper.getMainLooper())
    }
}
