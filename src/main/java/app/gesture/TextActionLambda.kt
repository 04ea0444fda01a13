package app.gesture

import android.graphics.Rect
import com.auto.fairy.bean.RuleBean

/**
 * 文字识别结果回调：识别到则点击，否则按失败策略回调
 */
class TextActionLambda(
    private val textBean: RuleBean.TextBean,
    private val onFound: () -> Unit,
    private val onMissing: () -> Unit
) : (Rect?) -> Unit {
    /** The area the recognized frame was cropped to: the bounds found are inside it. */
    @JvmField
    var area: Rect? = null

    override operator fun invoke(bounds: Rect?) {
        // When nothing is detected, any whenFailure other than 1 continues as found.
        bounds?.let { rect ->
            area?.let { rect.offset(it.left, it.top) }
            ActionRunner.clickTextRect(textBean, rect, onFound, onMissing)
        } ?: if (textBean.whenFailure == 1) onMissing() else onFound()
    }
}
