/*
 * Reshows a window after an interruption: modes 0 and 1 show a FloatImageWindow, and any other
 * mode re-adds a TextDetailPopup's view.
 */
package app.overlay

class ReshowFunctionRef(val receiver: Any, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0, 1 -> FloatImageWindow.showWindow(receiver as FloatImageWindow)
            else -> {
                val popup = receiver as TextDetailPopup
                popup.onDelete()
                popup.background.show()
                popup.overlay.addView(popup.binding.root, popup.layoutParams)
            }
        }
    }
}
