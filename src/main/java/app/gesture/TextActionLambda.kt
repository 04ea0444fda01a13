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
    override operator fun invoke(bounds: Rect?) {
        // When nothing is detected, any whenFailure other than 1 continues as found.
        bounds?.let { rect ->
            ActionRunner.clickTextRect(textBean, rect, onFound)
        } ?: if (textBean.whenFailure == 1) onMissing() else onFound()
    }
}
