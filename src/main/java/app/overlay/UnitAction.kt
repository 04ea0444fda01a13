/*
 * Calls hideActions on the handler for index 1 or 3; every other index, out-of-range ones
 * included, calls attachToWindow.
 */
package app.overlay


class UnitAction(val handler: ActionHandler, val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                handler.attachToWindow()
            }
            1 -> {
                handler.hideActions()
            }
            2 -> {
                handler.attachToWindow()
            }
            3 -> {
                handler.hideActions()
            }
            else -> {
                handler.attachToWindow()
            }
        }
    }
}
