package app.gesture

import app.capture.DetectionResult
import com.auto.fairy.bean.RuleBean

/**
 * 图片识别结果回调：识别到则点击，否则按失败策略回调
 */
class ImageActionLambda(
    private val imageBean: RuleBean.ImageBean,
    private val ruleBean: RuleBean,
    private val onFound: () -> Unit,
    private val onMissing: () -> Unit
) : (DetectionResult?) -> Unit {
    /**
     * Each tap setting on the image overrides the rule's. A null field falls back to ruleBean.
     */
    override operator fun invoke(detection: DetectionResult?) {
        detection?.let { result ->
            ActionRunner.tap(
                result.posX,
                result.posY,
                imageBean.randomXY ?: ruleBean.randomXY,
                imageBean.duration ?: ruleBean.duration,
                imageBean.durationMax ?: ruleBean.durationMax,
                onFound
            )
        } ?: apply {
            // When nothing is detected, whenFailure 0 continues as found and 1 reports missing.
            // Any other value invokes neither callback.
            if (imageBean.whenFailure == 0) {
                onFound()
            } else if (imageBean.whenFailure == 1) {
                onMissing()
            }
        }
    }
}
