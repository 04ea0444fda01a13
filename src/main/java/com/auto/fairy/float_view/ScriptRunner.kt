package com.auto.fairy.float_view

import app.gesture.ActionRunner
import app.overlay.DismissAction
import app.overlay.FloatActionLambda
import app.overlay.FloatCloseLambda
import app.overlay.PointBean
import com.auto.fairy.bean.RuleBean
import kotlin.random.Random

/**
 * The run of the run window's rule (RunFloatController.rule): each run() does the action at
 * actIndex through ActionRunner, with a dot at each point it taps (taken off at the action's end),
 * and its end calls scheduleNext. An action is done counts times, a round is the whole list
 * (repeatCount counts rounds) and the rule's counts rounds are run (0: until stopped).
 */
class ScriptRunner : Runnable {
    private var pressCount = 0L

    override fun run() {
        val rule = RunFloatController.rule ?: return
        val action = rule.actList.getOrNull(RunFloatController.actIndex) ?: return
        val pointManager = RunFloatController.pointManager
        fun dot(x: Float, y: Float) = PointBean(x, y).also { pointManager.addPoint(it) }
        when (action.type) {
            RuleBean.type_click -> {
                val bean = action.clickBean!!
                ActionRunner.tap(
                    bean.x, bean.y, bean.randomXY ?: rule.randomXY, bean.duration ?: rule.duration,
                    bean.durationMax ?: rule.durationMax, FloatCloseLambda(dot(bean.x, bean.y), this, 0)
                )
            }
            RuleBean.type_doubleClick -> {
                val bean = action.doubleClickBean!!
                ActionRunner.doubleTap(
                    bean.x, bean.y, bean.randomXY ?: rule.randomXY, bean.duration ?: rule.duration,
                    bean.durationMax ?: rule.durationMax, bean.intervalTime, bean.intervalTimeMax,
                    FloatCloseLambda(dot(bean.x, bean.y), this, 1)
                )
            }
            RuleBean.type_longClick -> {
                val bean = action.longClickBean!!
                ActionRunner.tap(
                    bean.x, bean.y, bean.randomXY ?: rule.randomXY, bean.duration, bean.durationMax,
                    FloatCloseLambda(dot(bean.x, bean.y), this, 2)
                )
            }
            RuleBean.type_slide -> {
                val bean = action.slideBean!!
                ActionRunner.swipe(
                    bean.startX, bean.startY, bean.endX, bean.endY, bean.randomXY ?: rule.randomXY,
                    bean.duration, bean.durationMax,
                    DismissAction(dot(bean.startX, bean.startY), dot(bean.endX, bean.endY), this, 0)
                )
            }
            RuleBean.type_trackSlide -> ActionRunner.swipeTrack(action.list_trackSlideBean!!, FloatActionLambda(this, 0))
            RuleBean.type_image -> ActionRunner.clickImage(action.imageBean!!, rule, FloatActionLambda(this, 2), FloatActionLambda(this, 1))
            RuleBean.type_text -> ActionRunner.clickText(action.textBean!!, FloatActionLambda(this, 6), FloatActionLambda(this, 7))
            RuleBean.type_view -> ActionRunner.clickView(action.viewBean!!, FloatActionLambda(this, 3), FloatActionLambda(this, 1))
            RuleBean.type_key -> ActionRunner.pressKey(action.keyBean!!, FloatActionLambda(this, 5))
            RuleBean.type_url -> ActionRunner.openUrl(action.urlBean!!, FloatActionLambda(this, 8))
            RuleBean.type_vibrator -> ActionRunner.vibrate(action.vibratorBean!!, FloatActionLambda(this, 0))
            RuleBean.type_open_app -> ActionRunner.openApp(action.openAppBean!!) { scheduleNext(false) }
            else -> scheduleNext(false)
        }
    }

    /**
     * The end of an action: with again true (a target not found, "keep searching") the same action
     * is tried again; otherwise the next step (the same action again, the next one, or the next
     * round) is posted after its delay. After the last round the run stops.
     */
    fun scheduleNext(again: Boolean) {
        val rule = RunFloatController.rule ?: return
        val actions = rule.actList
        if (actions.isEmpty()) return
        if (!again) {
            pressCount++
            if (pressCount >= actions[RunFloatController.actIndex].counts) {
                pressCount = 0
                RunFloatController.actIndex++
                if (RunFloatController.actIndex >= actions.size) {
                    RunFloatController.actIndex = 0
                    RunFloatController.repeatCount++
                    if (rule.counts != 0L && RunFloatController.repeatCount >= rule.counts) {
                        RunFloatController.stop()
                        return
                    }
                }
            }
        }
        val next = actions[RunFloatController.actIndex]
        val delay = next.delay ?: rule.delay
        val delayMax = next.delayMax ?: rule.delayMax
        val wait = if (delayMax > delay) Random.nextLong(delay, delayMax + 1) else delay
        RunFloatController.handler.postDelayed(this, wait)
    }
}
