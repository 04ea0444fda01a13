/*
 * Acts as a one-argument callback that refreshes the row of a fixed item in the host's adapter.
 * The kind value is stored, but the refresh it triggers is the same for every kind.
 */
package app.overlay

import kotlin.jvm.internal.Lambda

class ItemChangeHandler(
    val host: ActionHandler,
    val item: EditableActBean,
    val kind: Int
) : Lambda<Unit>(1), (EditableActBean) -> Unit {

    /**
     * The bean argument is ignored. The row is found by host.actions.indexOf(item), the first
     * element equal to the item, and each branch issues that same notification.
     */
    fun notifyChanged(bean: EditableActBean) {
        when (kind) {
            0 -> host.clickerActAdapter.notifyItemChanged(host.actions.indexOf(item))
            1 -> host.clickerActAdapter.notifyItemChanged(host.actions.indexOf(item))
            2 -> host.clickerActAdapter.notifyItemChanged(host.actions.indexOf(item))
            3 -> host.clickerActAdapter.notifyItemChanged(host.actions.indexOf(item))
            4 -> host.clickerActAdapter.notifyItemChanged(host.actions.indexOf(item))
            else -> host.clickerActAdapter.notifyItemChanged(host.actions.indexOf(item))
        }
    }

    override fun invoke(value: EditableActBean) = notifyChanged(value)
}
