/*
 * Lazily computed values chosen by kind. Kinds 0 and 1 return Unit. Kind 2 returns 10dp in pixels,
 * read from the current display metrics on every call.
 */
package app.floatwindow

import util.AppContext

class DpValueSupplier(val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0, 1 -> Unit
            // 10dp converted to pixels
            else -> (AppContext.displayMetrics().density * 10.0f + 0.5f).toInt()
        }
    }

    companion object {
        val UNIT: DpValueSupplier = DpValueSupplier(0)
        val UNIT_ALT: DpValueSupplier = DpValueSupplier(1)
        val DP_VALUE: DpValueSupplier = DpValueSupplier(2)
    }
}
