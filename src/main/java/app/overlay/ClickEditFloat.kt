/*
 * Builds a centered overlay panel for editing one click action's delay, repeat count, pause
 * duration and random pixel offset. fillViews shows the background overlay and puts the rule-level
 * default in each field's hint. It fills a field's text only when the action has its own value,
 * then wires the confirm, count-watcher and help listeners and adds the panel to the window last.
 * The background overlay is built with a RemoveViewAction that points back at this panel.
 * parseRange turns typed text such as 300 or 300-500 into one or two longs.
 */
package app.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.action.InputHelper
import app.gesture.WindowHolder
import util.AppContext
import app.store.AppUtils
import com.auto.fairy.App
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.databinding.FloatDetailClickBinding
import com.auto.fairy.service.AccessService

/**
 * Edit window for one EditableActBean. Nothing is shown until fillViews adds the root view to the
 * window.
 */
class ClickEditFloat(@JvmField val editBean: EditableActBean, @JvmField val ruleBean: RuleBean, callback: ActionConfirmCallback) {
    @JvmField
    val callback: ClickEditListener = callback

    // 浮窗持有
    @JvmField
    val windowHolder = WindowHolder().apply {
        windowManager = AccessService.instance?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    @JvmField
    val binding: FloatDetailClickBinding = FloatDetailClickBinding.inflate(LayoutInflater.from(App.instance))
    @JvmField
    val tips = InputHelper(4)
    @JvmField
    val errors = InputHelper(3)

    /**
     * The panel wraps its content and sits centered on screen. FLAG_NOT_TOUCH_MODAL lets touches
     * outside the panel reach the windows behind it.
     */
    @JvmField
    val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        gravity = Gravity.CENTER
        format = PixelFormat.RGBA_8888
        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    }

    // 点击回调包装，持有这个ClickEditFloat
    @JvmField
    val background: BackgroundOverlay = BackgroundOverlay(RemoveViewAction(this, 2))

    fun fillViews() {
        val clickRuleEdit = editBean
        // The edited action must carry a clickBean; a null one throws here.
        val clickBean: RuleBean.ClickBean = clickRuleEdit.clickBean!!
        background.show()
        AppUtils.reportEvent(AppContext.get(), "3")
        val rule: RuleBean = ruleBean                     //规则
        // 默认间隔
        val defaultDelay: String = if (rule.delayMax == 0L) rule.delay.toString() else "${rule.delay}-${rule.delayMax}"
        binding.etDelay.hint = "默认值 ${defaultDelay}"
        // The text is set only when the action has its own delay, so an empty field keeps showing
        // the default hint. A null delayMax shows the single value.
        if (clickRuleEdit.delay != null)
            binding.etDelay.setText(if (clickRuleEdit.delayMax == null) clickRuleEdit.delay.toString() else "${clickRuleEdit.delay}-${clickRuleEdit.delayMax}")
        val countText = clickRuleEdit.counts.toString()
        binding.etCounts.setText(countText)
        // 默认停顿
        val defaultDelay2 = "默认值 ${if (rule.durationMax == 0L) rule.duration.toString() else "${rule.duration}-${rule.durationMax}"}"
        binding.etDuration.hint = defaultDelay2
        // 停顿
        if (clickBean.duration != null)
            // A null or zero durationMax shows only the duration; otherwise the field shows
            // duration-durationMax.
            binding.etDuration.setText(if (clickBean.durationMax != null && clickBean.durationMax != 0L) "${clickBean.duration}-${clickBean.durationMax}" else clickBean.duration.toString())
        //默认随机像素
        val defaultRandom = "默认值 ${rule.randomXY}"
        binding.etRandomXY.hint = defaultRandom
        //随机像素
        if (clickBean.randomXY != null)
            binding.etRandomXY.setText(clickBean.randomXY!!.toLong().toString())
        binding.tvConfirm.setOnClickListener(PanelClickListener(0x1, this, clickBean))
        binding.etCounts.addTextChangedListener(MinCountTextWatcher(this, 0))
        // 帮助点击事件
        binding.ivDelayHelp.setOnClickListener(ClickEditHintListener(this, 0))
        binding.ivCountsHelp.setOnClickListener(ClickEditHintListener(this, 1))
        binding.ivDurationHelp.setOnClickListener(ClickEditHintListener(this, 2))
        binding.ivRandomHelp.setOnClickListener(ClickEditHintListener(this, 3))
        // Adding the root view is what makes the panel visible, so it comes after every field and
        // listener is set up.
        windowHolder.addView(binding.root, layoutParams)
    }

    companion object{
        /**
         * Accepts either one run of ASCII digits or two runs joined by exactly one non-digit
         * character. Signs, spaces and extra separators give null. A digit run too large for Long
         * makes toLong throw NumberFormatException.
         */
        @JvmStatic
        fun parseRange(input: String): LongArray? {
            // 正则表达式模式
            val pattern1 = Regex("^\\d+$")
            val pattern2 = Regex("^\\d+\\D\\d+$")
            val isRange1 = pattern1.matches(input)
            // For example, 250 returns [250].
            if (isRange1) return longArrayOf(input.toLong())
            val isRange2 = pattern2.matches(input)
            if (isRange2) {
                // Both anchors make the match span the whole input, so groupStr equals input.
                val groupStr = pattern2.find(input)!!.value
                // 按非数字字符拆分
                val parts = Regex("\\D").split(groupStr)
                // 创建一个列表来保存所有匹配到的数字
                val numbers: List<Long> = parts.map { it.toLong() }
                // The text 300-500 splits on the dash into [300, 500]. Order is not checked, so
                // 500-300 gives [500, 300].
                return numbers.toLongArray()
            } else {
                // Empty input, 1-2-3 and -5 all end up here.
                return null
            }
        }
    }
}
