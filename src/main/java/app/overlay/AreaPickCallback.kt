/*
 * Handles an area-pick result for a text rule: a non-null result stores its rect and labels the
 * field, then the popup is restored whether or not anything was picked.
 */
package app.overlay

import app.capture.RecordResult
import com.auto.fairy.bean.RuleBean

class AreaPickCallback(val popup: TextDetailPopup, val bean: RuleBean.TextBean) : (RecordResult?) -> Unit {
    override fun invoke(result: RecordResult?) {
        if (result != null) {
            popup.binding.tvDetectionArea.text = "区域"
            bean.detectionArea = result.rect
        }
        popup.onDelete()
        popup.background.show()
        popup.overlay.addView(popup.binding.root, popup.layoutParams)
    }
}
