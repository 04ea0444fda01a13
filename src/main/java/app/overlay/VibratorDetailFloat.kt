/*
 * Shows a centred accessibility-overlay form over a dimming background for editing a rule's
 * vibration action. show falls back to a default action, fills the delay, duration, count and
 * period hints, attaches the ok and help-tip listeners and then adds the view. Dismissing the
 * background removes it again.
 */
package app.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.gesture.WindowHolder
import app.store.AppUtils
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.databinding.FloatDetailVibratorBinding
import com.auto.fairy.service.AccessService
import util.AppContext
import app.action.InputHelper

class VibratorDetailFloat(
    @JvmField
    val action: EditableActBean?,
    @JvmField
    val rule: RuleBean,
    @JvmField
    val callback: (EditableActBean) -> Unit,
) {

    @JvmField
    val windowHolder = WindowHolder().apply {
        // Evaluated at construction, so AccessService.instance must be set or the !! throws
        // NullPointerException.
        windowManager = AccessService.instance!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    @JvmField
    val binding = FloatDetailVibratorBinding.inflate(LayoutInflater.from(AppContext.get()))
    @JvmField
    val tips = InputHelper(4)
    @JvmField
    val errors = InputHelper(3)
    @JvmField
    val windowLayoutParams = WindowManager.LayoutParams().apply {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        gravity = Gravity.CENTER
        format = PixelFormat.RGBA_8888
        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    }

    @JvmField
    val background = BackgroundOverlay {
        windowHolder.removeView(binding.root)
    }

    fun show() {
        background.show()
        AppUtils.reportEvent(AppContext.get(), "3")
        // With no action given, a new vibrator action with a default VibratorBean is edited
        // instead.
        val action = this.action ?: EditableActBean(RuleBean.type_vibrator).apply { vibratorBean = RuleBean.VibratorBean(1000, 1, 100) }
        val vibratorBean = action.vibratorBean
        // Same format as the URL form: delay 200 with delayMax 0 gives "200", and with delayMax
        // 800 gives "200-800".
        val globalDelay = rule.run { if (delayMax == 0L) "$delay" else "$delay-$delayMax" }
        // 初始化界面
        binding.apply {
            delay.hint = "默认值 $globalDelay"
            if (action.delay != null) {
                delay.setText(if (action.delayMax == null) "${action.delay}" else "${action.delay}-${action.delayMax}")
            }
            // Current values go in as hints, not text, so these fields start empty; the !! throws
            // if a given action has no vibratorBean.
            duration.hint = "${vibratorBean!!.duration}"
            counts.hint = "${vibratorBean.counts}"
            period.hint = "${vibratorBean.period}"
            // The ok listener gets the resolved action and bean, so a default action created above
            // is the one it works with.
            ok.setOnClickListener(RuleActionClickListener(this@VibratorDetailFloat, action, vibratorBean, 3))
            delayHint.setOnClickListener(HelpTipClickListener(this@VibratorDetailFloat, 0))
            countsHint.setOnClickListener(HelpTipClickListener(this@VibratorDetailFloat, 1))
            periodHint.setOnClickListener(HelpTipClickListener(this@VibratorDetailFloat, 2))
            durationHint.setOnClickListener(HelpTipClickListener(this@VibratorDetailFloat, 3))
        }
        windowHolder.addView(binding.root, windowLayoutParams)
    }
}
