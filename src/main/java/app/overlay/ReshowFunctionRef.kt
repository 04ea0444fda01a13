package app.overlay

class ReshowFunctionRef(receiver: Any, val mode: Int) : kotlin.jvm.internal.FunctionReferenceImpl(
    0,
    receiver,
    if (mode == 2) TextDetailPopup::class.java else FloatImageWindow::class.java,
    "onReshow",
    "onReshow()V",
    0
), () -> Unit {
    override fun invoke() {
        // Modes 0 and 1 just reshow the image window.
        when (mode) {
            0, 1 -> FloatImageWindow.showWindow(receiver as FloatImageWindow)
            else -> {
                // The caret is hidden before the popup root is re-added with its stored layout
                // params.
                val popup = receiver as TextDetailPopup
                popup.onDelete()
                popup.caretManager.hide()
                popup.overlay.addView(popup.binding.root, popup.layoutParams)
            }
        }
    }
}
