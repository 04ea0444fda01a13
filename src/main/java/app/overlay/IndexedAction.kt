/*
 * Runs a callback chosen by index: indices 0 to 2 turn off the first stroke's icon state, any
 * other index also turns off the second one, and each then calls target.hide(false).
 */
package app.overlay

import kotlin.jvm.internal.Lambda

class IndexedAction(val controller: EditableActBean, val target: PanelRuleRunner, val index: Int) : Lambda<Unit>(0), () -> Unit {
    fun invokeAction() {
        when (this.index) {
            0 -> { controller.firstStroke!!.setIconState(false); target.hide(false) }
            1 -> { controller.firstStroke!!.setIconState(false); target.hide(false) }
            2 -> { controller.firstStroke!!.setIconState(false); target.hide(false) }
            else -> { controller.firstStroke!!.setIconState(false); controller.secondStroke!!.setIconState(false); target.hide(false) }
        }
    }

    override fun invoke() = invokeAction()
}
