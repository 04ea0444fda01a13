/*
 * Indices 0 and 1 restore the host and show the owner again; any other index hides the background
 * and removes the selection view from the window manager.
 */
package app.overlay

import kotlin.jvm.internal.Lambda

class IndexedDismissAction(val owner: FloatConditionSelectView, val index: Int) : Lambda<Unit>(0), () -> Unit {
    fun invokeAction() {
        when (this.index) {
            0 -> { owner.host.restore(); owner.show() }
            1 -> { owner.host.restore(); owner.show() }
            else -> {
                owner.background.hide()
                owner.windowManager.removeView(owner.selectBinding.root)
            }
        }
    }

    override fun invoke() = invokeAction()
}
