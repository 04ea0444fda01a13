package app.overlay

import app.overlay.EditableActBean as ClickRule

/**
 * Only tag 0 acts: it calls owner with arg and ignores the passed rule.
 */
class ActionCallback(private val tag: Int, private val owner: Any?, private val arg: Any?) : (ClickRule) -> Unit {
    override fun invoke(it: ClickRule) {
        when(tag) {
            0 -> (owner as (ClickRule) -> Unit).invoke(arg as ClickRule)
        else -> {}
        }
    }
    
}
