/*
 * Turns a capture result into a new image action. A null result is ignored. Otherwise an image
 * bean built from the result's path and rect is appended to the handler's list, and the list is
 * refreshed, scrolled to the end and expanded if it was collapsed.
 */
package app.overlay

import android.view.View
import app.capture.RecordResult
import com.auto.fairy.bean.RuleBean
import kotlin.jvm.internal.Lambda

class ImageAddedHandler(val sourceApp: ActionHandler) : Lambda<Unit>(1), (RecordResult?) -> Unit {

    fun processResult(result: RecordResult?) {
        if (result == null) return
        val action = EditableActBean(RuleBean.type_image)
        // A non-null result must carry a path, or !! throws.
        val hint = result.path!!
        action.imageBean = RuleBean.ImageBean(hint, result.rect, null)

        val app = sourceApp
        app.actions.add(action)
        app.attachToWindow()
        app.clickerActAdapter.notifyItemInserted(app.actions.size - 1)
        app.linearLayoutManager.scrollToPosition(app.actions.size - 1)

        val panel = app.binding
        if (panel.listContainer.visibility == View.GONE) {
            panel.btnExpand.callOnClick()
        }
    }

    override fun invoke(value: RecordResult?) {
        processResult(value)
    }
}
