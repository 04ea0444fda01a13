/*
 * Hides the target with a flag picked by index: 1, 7 and any index outside 0 to 8 pass true, while
 * 0, 2 to 6 and 8 pass false.
 */
package app.overlay

import kotlin.jvm.internal.Lambda

class IndexedBooleanAction(val target: PanelRuleRunner, val index: Int) : Lambda<Unit>(0), () -> Unit {
    fun invokeAction() {
        when (this.index) {
            0 -> target.hide(false)
            1 -> target.hide(true)
            2 -> target.hide(false)
            3 -> target.hide(false)
            4 -> target.hide(false)
            5 -> target.hide(false)
            6 -> target.hide(false)
            7 -> target.hide(true)
            8 -> target.hide(false)
            else -> target.hide(true)
        }
    }

    override fun invoke() = invokeAction()
}
