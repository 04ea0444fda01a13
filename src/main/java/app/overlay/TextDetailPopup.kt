/*
 * Shows a floating editor for one text-matching step of a rule, as an accessibility overlay
 * window. It fills the fields from the given item, or from a fresh text item when none is given.
 * It then wires each row, icon and tab to a shared listener class, each with an integer code. A
 * small popup built from a second binding offers the two "when failure" options. Both views are
 * inflated once when the object is created, so show() is meant to be called once for each
 * instance.
 */
package app.overlay

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import util.AppContext
import app.gesture.WindowHolder
import app.store.AppUtils
import app.action.InputHelper
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.databinding.FloatDetailTextBinding
import com.auto.fairy.databinding.PopWhenFailBinding
import com.auto.fairy.service.AccessService

class TextDetailPopup(
    @JvmField val ruleItem: EditableActBean?,
    @JvmField val rule: RuleBean,
    @JvmField val listener: (EditableActBean) -> Unit,
    @JvmField val onSave: UnitAction,
    @JvmField val onDelete: UnitAction,
) {
    @JvmField val overlay = WindowHolder().apply {
        // The overlay uses TYPE_ACCESSIBILITY_OVERLAY, so it takes the WindowManager of the
        // running accessibility service instead of an app context.
        windowManager = AccessService.instance?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    @JvmField val binding = FloatDetailTextBinding.inflate(LayoutInflater.from(AppContext.get()))
    @JvmField val tips = InputHelper(4)
    @JvmField val errors = InputHelper(3)
    @JvmField val failBinding = PopWhenFailBinding.inflate(LayoutInflater.from(AppContext.get()))
    /**
     * Wraps the failure-option layout in a popup sized to its content.
     */
    @JvmField val popup = PopupWindow(failBinding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    @JvmField val layoutParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        gravity = Gravity.CENTER
        format = PixelFormat.RGBA_8888
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the windows behind it.
        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    }
    /**
     * The active colour marks the selected tab; resetColors gives the hint colour to the other
     * one.
     */
    @JvmField val activeColor = Color.parseColor("#789E24")
    @JvmField val hintColor = Color.parseColor("#B7B7B7")

    @JvmField val background = BackgroundOverlay(
        RemoveViewAction(this, 10)
    )
    @JvmField val scope = lazy(HandlerFactory.first)

    fun show() {
        background.show()
        AppUtils.reportEvent(AppContext.get(), "3")
        // Starts on the second tab, so the first panel is hidden.
        resetColors()

        // With no item to edit, a new text-type item with empty text is used, so the fields show
        // their defaults.
        val clickRule = ruleItem ?: EditableActBean(RuleBean.type_text).apply {
            textBean = RuleBean.TextBean("", null)
        }
        val textExt = clickRule.textBean
        val text = clickRule.textBean?.text

        binding.apply {
            // Blank text leaves the field empty so that its hint stays visible.
            if (!text.isNullOrBlank()) {
                etText.setText(clickRule.textBean?.text)
            }

            // The hint shows the rule-wide delay: delay=500 with delayMax=0 gives "500", and
            // delayMax=800 gives "500-800".
            val defDelay = if (rule.delayMax == 0L) rule.delay.toString() else "${rule.delay}-${rule.delayMax}"
            etDelay.hint = "默认值 $defDelay"

            // A per-item delay overrides the hint with real text, in the same "min" or "min-max"
            // form.
            if (clickRule.delay != null) {
                val delay = if (clickRule.delayMax == null) {
                    clickRule.delay.toString()
                } else {
                    "${clickRule.delay}-${clickRule.delayMax}"
                }
                etDelay.setText(delay)
            }

            etCounts.setText(clickRule.counts.toString())
            ivSeventh.setOnClickListener(TipClickListener(this@TextDetailPopup, 0))

            val textType = textExt!!.type
            // Type 0 highlights the default option and any other value highlights the alternate
            // one; the other option loses its background.
            if (textType == 0) {
                tvTypeDefault.setBackgroundResource(2131165738)
                tvTypeAlternate.setBackground(null)
            } else {
                tvTypeAlternate.setBackgroundResource(2131165738)
                tvTypeDefault.setBackground(null)
            }

            failBinding.optionFirst.setOnClickListener(
                FloatTextClickListener(textExt, this@TextDetailPopup, 3)
            )
            failBinding.optionSecond.setOnClickListener(
                FloatTextClickListener(textExt, this@TextDetailPopup, 4)
            )

            // 0 means "next step" and 1 means "continue searching"; any other value, or a null
            // text bean, shows an empty label.
            val failAction = when (textExt?.whenFailure) {
                0 -> "下一步"
                1 -> "继续搜索"
                else -> ""
            }
            tvWhenFailure.setText(failAction)

            // A non-null detection area shows "area"; otherwise the label reads "full screen".
            val screenMode = if (textExt?.detectionArea != null) "区域" else "全屏幕"
            tvDetectionArea.setText(screenMode)

            // 0 is click and 1 is double click; every other value, null included, falls to long
            // press.
            val runActText = when (textExt?.runAct) {
                0 -> "点击"
                1 -> "双击"
                else -> "长按"
            }
            tvRunAct.setText(runActText)

            // Only mode 0 reads "standard"; every other value shows "fast".
            val modeText = if (textExt?.mode == 0) "标准" else "极速"
            tvMode.setText(modeText)

            tabFirst.setOnClickListener(TipClickListener(this@TextDetailPopup, 8))
            tabSecond.setOnClickListener(TipClickListener(this@TextDetailPopup, 9))

            tvTypeDefault.setOnClickListener(FloatTextClickListener(textExt, this@TextDetailPopup, 5))
            tvTypeAlternate.setOnClickListener(FloatTextClickListener(textExt, this@TextDetailPopup, 6))

            popup.isFocusable = true
            // When focusable and outside-touchable, a tap outside the popup dismisses it, which
            // fires the dismiss listener.
            popup.isOutsideTouchable = true
            popup.setOnDismissListener(PopupDismissListener(this@TextDetailPopup, 0))

            rowThird.setOnClickListener(TipClickListener(this@TextDetailPopup, 10))
            // Confirm gets both the edited item and its text bean, so the listener can write the
            // fields back into them.
            tvConfirm.setOnClickListener(RuleActionClickListener(this@TextDetailPopup, clickRule, textExt, 1))

            rowFirst.setOnClickListener(FloatTextClickListener(this@TextDetailPopup, textExt, 0))
            rowFourth.setOnClickListener(FloatTextClickListener(this@TextDetailPopup, textExt, 1))
            rowSecond.setOnClickListener(FloatTextClickListener(this@TextDetailPopup, textExt, 2))

            ivSecond.setOnClickListener(TipClickListener(this@TextDetailPopup, 1))
            ivThird.setOnClickListener(TipClickListener(this@TextDetailPopup, 2))
            ivFourth.setOnClickListener(TipClickListener(this@TextDetailPopup, 3))
            ivFirst.setOnClickListener(TipClickListener(this@TextDetailPopup, 4))
            ivSixth.setOnClickListener(TipClickListener(this@TextDetailPopup, 5))
            ivFifth.setOnClickListener(TipClickListener(this@TextDetailPopup, 6))
            ivSixth.setOnClickListener(TipClickListener(this@TextDetailPopup, 7))

            // The watcher is added after the initial counts text is set, so filling the field does
            // not trigger it.
            etCounts.addTextChangedListener(MinCountTextWatcher(this@TextDetailPopup, 6))
        }
        // Adds the editor window only after every field and listener is in place.
        overlay.addView(binding.root, layoutParams)
    }

    fun resetColors() {
        binding.apply {
            // 8 is View.GONE and 0 is View.VISIBLE.
            panelFirst.visibility = 8
            tvTabFirst.setTextColor(hintColor)
            panelSecond.visibility = 0
            tvTabSecond.setTextColor(activeColor)
        }
    }
}
