package app.overlay

import app.gesture.ActionRunner
import com.auto.fairy.bean.RuleBean
import kotlin.random.Random

/**
 * The run of the clicker panel's rule. ClickerActionListener 1 posts it after the first action's
 * delay; each run() does the action at handler.actIndex through ActionRunner, its markers lit
 * (setIconState), and its end (IndexedAction for actions with markers) calls hide(false), which
 * posts the next step after that action's delay. An action is done counts times
 * (handler.pressCount counts them), a round is the whole list (handler.roundCount counts rounds), and
 * the rule's counts rounds are run (0: until stopped). The run stops when the start button is no
 * longer selected (resetRunState, the stop) or after the last round.
 */
class PanelRuleRunner(val handler: ActionHandler) : Runnable {

    override fun run() {
        val actions = handler.actions
        if (!handler.binding.startIcon.isSelected || actions.isEmpty()) return
        val action = actions[handler.actIndex]
        val rule = handler.rule
        action.firstStroke?.setIconState(true)
        action.secondStroke?.setIconState(true)
        val done: () -> Unit = if (action.firstStroke != null) {
            IndexedAction(action, this, if (action.secondStroke != null) 3 else 0)
        } else {
            { hide(false) }
        }
        // "继续搜索" (whenFailure 1): a target not found is searched for again.
        val again: () -> Unit = { hide(false, true) }
        when (action.type) {
            RuleBean.type_click -> {
                val bean = action.clickBean!!
                ActionRunner.tap(
                    action.firstStroke?.x ?: bean.x, action.firstStroke?.y ?: bean.y, bean.randomXY ?: rule.randomXY,
                    bean.duration ?: rule.duration, bean.durationMax ?: rule.durationMax, done
                )
            }
            RuleBean.type_doubleClick -> {
                val bean = action.doubleClickBean!!
                ActionRunner.doubleTap(
                    action.firstStroke?.x ?: bean.x, action.firstStroke?.y ?: bean.y, bean.randomXY ?: rule.randomXY,
                    bean.duration ?: rule.duration, bean.durationMax ?: rule.durationMax,
                    bean.intervalTime, bean.intervalTimeMax, done
                )
            }
            RuleBean.type_longClick -> {
                val bean = action.longClickBean!!
                ActionRunner.tap(
                    action.firstStroke?.x ?: bean.x, action.firstStroke?.y ?: bean.y, bean.randomXY ?: rule.randomXY,
                    bean.duration, bean.durationMax, done
                )
            }
            RuleBean.type_slide -> {
                val bean = action.slideBean!!
                ActionRunner.swipe(
                    action.firstStroke?.x ?: bean.startX, action.firstStroke?.y ?: bean.startY,
                    action.secondStroke?.x ?: bean.endX, action.secondStroke?.y ?: bean.endY,
                    bean.randomXY ?: rule.randomXY, bean.duration, bean.durationMax, done
                )
            }
            RuleBean.type_trackSlide -> ActionRunner.swipeTrack(action.list_trackSlideBean!!, done)
            RuleBean.type_image -> ActionRunner.clickImage(action.imageBean!!, rule, done, again)
            RuleBean.type_text -> ActionRunner.clickText(action.textBean!!, done, again)
            RuleBean.type_view -> ActionRunner.clickView(action.viewBean!!, done, again)
            RuleBean.type_key -> ActionRunner.pressKey(action.keyBean!!, done)
            RuleBean.type_url -> ActionRunner.openUrl(action.urlBean!!, done)
            RuleBean.type_vibrator -> ActionRunner.vibrate(action.vibratorBean!!, done)
            RuleBean.type_open_app -> ActionRunner.openApp(action.openAppBean!!, done)
            else -> done()
        }
    }

    /**
     * The end of an action: unless stopped, the next step (with again true, a target not found,
     * the same action tried again; else the same action again, the next one, or the next round) is
     * posted after its delay; after the last round the run is stopped.
     */
    fun hide(stopped: Boolean, again: Boolean = false) {
        if (stopped || !handler.binding.startIcon.isSelected) return
        val actions = handler.actions
        if (actions.isEmpty()) return
        if (!again) {
            handler.pressCount++
            if (handler.pressCount >= actions[handler.actIndex].counts) {
                handler.pressCount = 0
                handler.actIndex++
                if (handler.actIndex >= actions.size) {
                    handler.actIndex = 0
                    handler.roundCount++
                    if (handler.rule.counts != 0L && handler.roundCount >= handler.rule.counts) {
                        handler.resetRunState()
                        return
                    }
                }
            }
        }
        val next = actions[handler.actIndex]
        val delay = next.delay ?: handler.rule.delay
        val delayMax = next.delayMax ?: handler.rule.delayMax
        val wait = if (delayMax > delay) Random.nextLong(delay, delayMax + 1) else delay
        handler.handler.postDelayed(this, wait)
    }
}
