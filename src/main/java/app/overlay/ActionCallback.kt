/*
 * When tag is 0, calls owner, cast to a function, with the stored arg instead of the passed bean;
 * any other tag does nothing.
 */
package app.overlay


class ActionCallback(private val tag: Int, private val owner: Any?, private val arg: Any?) : (EditableActBean) -> Unit {
    override fun invoke(it: EditableActBean) {
        when(tag) {
            0 -> (owner as (EditableActBean) -> Unit).invoke(arg as EditableActBean)
        else -> {}
        }
    }
    
}
