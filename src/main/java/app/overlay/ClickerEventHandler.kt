/*
 * Callback for the action editor. Type 6 launches ShowRectsContinuation on the main dispatcher
 * with the received map. Every other type appends the action to the handler's list, notifies the
 * adapter of the new last row and scrolls to it. Types 0–4 also call attachToWindow and open the
 * hidden action list.
 */
package app.overlay

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Type 6 receives a Map; every other type receives an EditableActBean.
class ClickerEventHandler(val window: ActionHandler, val type: Int) : (Any?) -> Unit {

    /**
     * The order differs by type. Types 0–3 attach before notifying the adapter and type 4 attaches
     * after. Type 5 and any other type other than 6 only append, notify and scroll.
     */
    fun addAct(data: EditableActBean) {
        val binding = window.binding

        when (type) {
            0, 1, 2, 3 -> {
                window.actions.add(data)
                window.attachToWindow()
                // size - 1 is the index of the item just added; for example, a third action lands
                // at index 2.
                window.clickerActAdapter.notifyItemInserted(window.actions.size - 1)
                window.linearLayoutManager.scrollToPosition(window.actions.size - 1)
                // The expand button is tapped programmatically only while the action list is
                // hidden.
                if (binding.layoutActs.getVisibility() == View.GONE) {
                    binding.btnExpand.callOnClick()
                }
            }

            4 -> {
                window.actions.add(data)
                window.clickerActAdapter.notifyItemInserted(window.actions.size - 1)
                window.linearLayoutManager.scrollToPosition(window.actions.size - 1)
                window.attachToWindow()
                if (binding.layoutActs.getVisibility() == View.GONE) {
                    binding.btnExpand.callOnClick()
                }
            }

            5 -> {
                window.actions.add(data)
                window.clickerActAdapter.notifyItemInserted(window.actions.size - 1)
                window.linearLayoutManager.scrollToPosition(window.actions.size - 1)
            }

            else -> {
                window.actions.add(data)
                window.clickerActAdapter.notifyItemInserted(window.actions.size - 1)
                window.linearLayoutManager.scrollToPosition(window.actions.size - 1)
            }
        }
    }

    override fun invoke(data: Any?) {
        when (type) {
            6 -> {
                // Input that is not a Map throws ClassCastException here.
                val map = data as Map<*, *>
                // A new CoroutineScope is created on each call, and the continuation receives the
                // launched coroutine's scope and a null second argument.
                CoroutineScope(Dispatchers.Main).launch { ShowRectsContinuation(map, window, null).invoke(this, null) }
            }

            else -> addAct(data as EditableActBean)
        }
    }
}
