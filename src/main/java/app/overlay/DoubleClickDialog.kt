/*
 * Builds a centered accessibility-overlay dialog for editing a double-click action. The
 * constructor inflates the layout, creates the window holder and layout params, and wraps the
 * dialog in a background overlay. fillFields must be called next. It shows the background and puts
 * the action's own values into the fields, with the rule's defaults as hints. It also attaches the
 * listeners and adds the view. Ranges appear as "min-max" text, and parseIds turns such text back
 * into one or two numbers.
 */
package app.overlay

import app.action.InputHelper
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.auto.fairy.App
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.databinding.FloatDetailDoubleClickBinding
import com.auto.fairy.service.AccessService
import util.AppContext
import app.gesture.WindowHolder
import app.store.AppUtils

class DoubleClickDialog(@JvmField val editBean: EditableActBean, @JvmField val ruleBean: RuleBean, listener: ActionConfirmCallback) {
    /**
     * The constructor's ActionConfirmCallback is kept under its ActionEditListener type.
     */
    @JvmField
    val listener: ActionEditListener = listener
    @JvmField
    val windowHolder: WindowHolder
    @JvmField
    val binding: FloatDetailDoubleClickBinding
    @JvmField
    val tips: InputHelper
    @JvmField
    val errors: InputHelper
    @JvmField
    val layoutParams: WindowManager.LayoutParams
    @JvmField
    val background: BackgroundOverlay
    init {
        // AccessService.instance must be set before construction, or the !! throws.
        val windowManager = AccessService.instance!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowHolder = WindowHolder()
        windowHolder.manager = windowManager
        val inflate = FloatDetailDoubleClickBinding.inflate(LayoutInflater.from(App.instance))
        binding = inflate
        tips = InputHelper(4)
        errors = InputHelper(3)

        layoutParams = WindowManager.LayoutParams().apply {
            format = PixelFormat.RGBA_8888
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            gravity = Gravity.CENTER
            // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the windows behind it.
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        }

        background = BackgroundOverlay(RemoveViewAction(this, 3))
    }

    fun fillFields(){
        val editBean = this.editBean
        // Only double-click actions may be shown; a null doubleClickBean throws here.
        val doubleClickBean = editBean.doubleClickBean!!

        background.show()
        AppUtils.reportEvent(AppContext.get(), "3")

        // A delayMax of 0 means no range. Delay 200 with max 0 gives the hint "200", and delay 200
        // with max 500 gives "200-500".
        val defDelay = if (ruleBean.delayMax==0L) "${ruleBean.delay}" else "${ruleBean.delay}-${ruleBean.delayMax}"
        binding.etDelay.hint = "默认值 $defDelay"
        // Without the action's own delay, the field stays empty, so the rule default shows as the
        // hint.
        if (editBean.delay!=null) {
            val source = if (editBean.delayMax==null) "${editBean.delay}" else "${editBean.delay}-${editBean.delayMax}"
            binding.etDelay.setText(source)
        }

        val counts = editBean.counts.toString()
        val b = binding.etCounts
        b.setText(counts)

        val defInterval = if (ruleBean.durationMax==0L) "${ruleBean.duration}" else "${ruleBean.duration}-${ruleBean.durationMax}"
        binding.etDuration.hint = "默认值 $defInterval"
        if (doubleClickBean.duration!=null) {
            // A durationMax of 0 counts the same as null. Duration 50 with max 0 shows "50", and
            // with max 80 it shows "50-80".
            val interval = if (doubleClickBean.durationMax!=null && doubleClickBean.durationMax!=0L) "${doubleClickBean.duration}-${doubleClickBean.durationMax}" else "${doubleClickBean.duration}"
            binding.etDuration.setText(interval)
        }

        val defRandom = ruleBean.randomXY
        binding.etRandomXY.hint = "默认值 $defRandom"
        val randomXY = doubleClickBean.randomXY
        if (randomXY!=null) {
            // The value is converted to Long before display, so the field shows a whole number.
            val source = randomXY.toLong().toString()
            binding.etRandomXY.setText(source)
        }

        binding.etCounts.setText(editBean.counts.toString())
        // An intervalTimeMax of 0 shows only intervalTime. For example, 100 and 0 gives "100",
        // while 100 and 300 gives "100-300".
        val interval = if (doubleClickBean.intervalTimeMax==0L) "${doubleClickBean.intervalTime}" else "${doubleClickBean.intervalTime}-${doubleClickBean.intervalTimeMax}"
        binding.etInterval.setText(interval)

        binding.tvPickPosition.setOnClickListener(PanelClickListener(2, this, doubleClickBean))

        // The watcher is registered after the counts text is set, so the initial fill does not
        // trigger it.
        binding.etCounts.addTextChangedListener(MinCountTextWatcher(this, 1))

        // Each tip icon gets the same listener class with its own index from 0 to 4.
        binding.ivVideoTutorial.setOnClickListener(DoubleClickTipListener(this, 0))

        binding.ivHoldTip.setOnClickListener(DoubleClickTipListener(this, 1))

        binding.ivOffsetTip.setOnClickListener(DoubleClickTipListener(this, 2))

        binding.ivCountsTip.setOnClickListener(DoubleClickTipListener(this, 3))

        binding.ivIntervalTip.setOnClickListener(DoubleClickTipListener(this, 4))

        // The view is added last, so the window appears only after every field and listener is in
        // place.
        windowHolder.addView(binding.root, layoutParams)
    }

    companion object {
        // Accepts a single number or two numbers joined by one non-digit; anything else gives null.
        @JvmStatic
        fun parseIds(input: String): LongArray? {
            // "120" gives [120] and "100-300" gives [100, 300]. Input such as "1-2-3" or "abc"
            // gives null. A number beyond the Long range makes toLong throw NumberFormatException.
            val pattern0 = Regex("^\\d+$")
            val pattern1 = Regex("^\\d+\\D\\d+$")
            if (pattern0.matches(input)) return longArrayOf(input.toLong())
            // The match covers the whole input, so find returns the input itself, and splitting on
            // its one non-digit yields exactly two parts.
            return if (pattern1.matches(input)) pattern1.find(input)!!.value
                .split(Regex("\\D")).map { it.toLong() }.toLongArray() else null
        }
    }

}
