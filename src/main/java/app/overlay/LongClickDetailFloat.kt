/*
 * Builds a floating accessibility-overlay panel for editing a long-click action. The constructor
 * gets the window manager from the accessibility service, inflates the layout, creates two
 * InputHelper instances and centered wrap-content layout params, and sets up a background overlay
 * whose dismiss action removes this panel. populate must run after construction: it shows the
 * background, fills the delay, count, random-offset and duration fields from editBean, uses
 * ruleBean values as hints, wires the listeners and only then adds the view. parseRange turns the
 * typed text back into one or two longs.
 */
package app.overlay

import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.action.InputHelper
import app.gesture.WindowHolder
import app.store.AppUtils
import util.AppContext
import com.auto.fairy.App
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.databinding.FloatDetailLongClickBinding
import com.auto.fairy.service.AccessService
import java.util.regex.Pattern

class LongClickDetailFloat(
    @JvmField
    val editBean: EditableActBean,
    @JvmField
    val ruleBean: RuleBean,
    owner: ActionConfirmCallback?
) {
    @JvmField
    val owner: ActionConfirmCallback? = owner
    @JvmField
    val windowHolder: WindowHolder
    @JvmField
    val binding: FloatDetailLongClickBinding
    @JvmField
    val tips: InputHelper
    @JvmField
    val errors: InputHelper
    @JvmField
    val layoutParams: android.view.WindowManager.LayoutParams
    @JvmField
    val background: BackgroundOverlay
    
    companion object {
        // Accepts a single number ("300") or two numbers joined by any non-digit ("300-500")
        @JvmStatic
        fun parseRange(input: String): LongArray? {
            // Both patterns must match the whole string: "300" gives [300], "300-500" or "300 500"
            // gives [300, 500], while "300-" or "-5" gives null.
            val simplePattern = Pattern.compile("^\\d+$")
            val rangePattern = Pattern.compile("^\\d+\\D\\d+$")
            
            if (simplePattern.matcher(input).matches()) {
                return longArrayOf(input.toLong())
            } else if (rangePattern.matcher(input).matches()) {
                val matcher = rangePattern.matcher(input)
                // Because rangePattern already matched the whole input, find(0) returns the entire
                // input as the segment.
                val segment = if (matcher.find(0)) matcher.group() else null
                val matched = segment!!
                val splitPattern = Pattern.compile("\\D")
                val splitMatcher = splitPattern.matcher(matched)
                
                // The range pattern allows exactly one non-digit, so the split always finds one
                // separator and yields two parts.
                val parts: List<String> = if (!splitMatcher.find()) {
                    listOf(matched)
                } else {
                    val resultList = ArrayList<String>(10)
                    var lastEnd = 0
                    do {
                        resultList.add(matched.subSequence(lastEnd, splitMatcher.start()).toString())
                        lastEnd = splitMatcher.end()
                    } while (splitMatcher.find())
                    resultList.add(matched.subSequence(lastEnd, matched.length).toString())
                    resultList
                }
                
                // A run of digits longer than Long can hold makes toLong throw
                // NumberFormatException.
                return parts.map { it.toLong() }.toLongArray()
            }
            return null
        }
    }
    
    init {
        // If the accessibility service instance is null, casting null to WindowManager throws, so
        // the panel can only be built while the service runs.
        val windowManager = AccessService.instance?.getSystemService("window") as android.view.WindowManager
        windowHolder = WindowHolder()
        windowHolder.windowManager = windowManager
        
        val inflater = LayoutInflater.from(App.instance)
        val binding = FloatDetailLongClickBinding.inflate(inflater, null as android.view.ViewGroup?, false)
        this.binding = binding
        
        tips = InputHelper(4)
        errors = InputHelper(3)
        
        val layoutParams = android.view.WindowManager.LayoutParams()
        layoutParams.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.type = android.view.WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        layoutParams.gravity = Gravity.CENTER
        layoutParams.format = PixelFormat.RGBA_8888
        // FLAG_NOT_TOUCH_MODAL lets touches outside the panel reach the windows behind it.
        layoutParams.flags = android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        
        this.layoutParams = layoutParams
        // Index 7 makes RemoveViewAction detach this panel's root when the background is
        // dismissed.
        background = BackgroundOverlay(RemoveViewAction(this, 7))
    }
    
    fun populate() {
        // populate needs editBean to carry a long-click bean and throws if it is null.
        val longClickBean = editBean.longClickBean!!
        
        background.show()
        AppUtils.reportEvent(AppContext.get(), "3")
        
        // A delayMax of 0 means a single value: delay 200 with max 0 shows "200", and with max 500
        // shows "200-500", the form parseRange reads back.
        val delayTime = if (ruleBean.delayMax == 0L) {
            ruleBean.delay.toString()
        } else {
            ruleBean.delay.toString() + "-" + ruleBean.delayMax
        }
        binding.etDelay.setHint("\u9ed8\u8ba4\u503c $delayTime")
        
        val editDelay = editBean.delay
        // The field is filled only when the action has its own delay; otherwise it stays empty and
        // the hint shows the rule default.
        if (editDelay != null) {
            val currentDelay = if (editBean.delayMax == null) {
                editBean.delay.toString()
            } else {
                editBean.delay.toString() + "-" + editBean.delayMax
            }
            binding.etDelay.setText(currentDelay)
        }
        
        binding.etCounts.setText(editBean.counts.toString())
        
        val defaultCount = "\u9ed8\u8ba4\u503c " + ruleBean.randomXY
        binding.etRandomXy.setHint(defaultCount)
        
        val randomXY = longClickBean.randomXY
        if (randomXY != null) {
            // toLong shows the offset as a whole number.
            val newRandomXY = randomXY.toLong()
            binding.etRandomXy.setText(newRandomXY.toString())
        }
        
        binding.etCounts.setText(editBean.counts.toString())
        
        // Unlike delay, duration is always written into the field, as "duration" or
        // "duration-durationMax" when the max is non-zero.
        val durationTime = if (longClickBean.durationMax == 0L) {
            longClickBean.duration.toString()
        } else {
            longClickBean.duration.toString() + "-" + longClickBean.durationMax
        }
        binding.etDuration.setText(durationTime)
        
        // The save listener gets the long-click bean so it can write the edited values back.
        binding.tvSave.setOnClickListener(PanelClickListener(4, this, longClickBean))
        
        binding.etCounts.addTextChangedListener(MinCountTextWatcher(this, 4))
        // One listener class serves every icon, and the index tells it which icon was tapped.
        binding.ivDelayTip.setOnClickListener(LongClickTipClickListener(this, 0))
        binding.ivDurationTip.setOnClickListener(LongClickTipClickListener(this, 1))
        binding.ivClose.setOnClickListener(LongClickTipClickListener(this, 2))
        binding.ivRandomTip.setOnClickListener(LongClickTipClickListener(this, 3))
        
        // The view is added last, after all fields and listeners are set.
        windowHolder.addView(binding.root, layoutParams)
    }
}
