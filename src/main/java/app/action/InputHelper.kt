package app.action

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

/**
 * The editors' input helper, built in pairs: kind 4 shows a help tip at the "?" icon that was
 * tapped, kind 3 marks an input whose value is refused (red text and a shake) until the mark is
 * cleared MARK_MILLIS after the last mark.
 */
class InputHelper(@JvmField val kind: Int) {
    private var tip: PopupWindow? = null
    private val marked = LinkedHashMap<EditText, Pair<ColorStateList, ColorStateList?>>()
    private val handler = Handler(Looper.getMainLooper())
    private val clear = Runnable { perform(this) }

    /** Shows [text] in a bubble under [anchor]; a tap outside it, or the next tip, closes it. */
    fun showTip(anchor: View, text: String) {
        tip?.dismiss()
        val density = anchor.resources.displayMetrics.density
        val padding = (8 * density + 0.5f).toInt()
        val label = TextView(anchor.context).apply {
            this.text = text
            textSize = 12f
            setTextColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            maxWidth = (240 * density + 0.5f).toInt()
            background = GradientDrawable().apply {
                setColor(0xE6333333.toInt())
                cornerRadius = 6 * density
            }
        }
        tip = PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            showAsDropDown(anchor)
        }
    }

    /** Turns [input]'s text and hint red and shakes it; the marks are cleared together later. */
    fun markInvalid(input: EditText) {
        if (input !in marked) {
            marked[input] = input.textColors to input.hintTextColors
        }
        input.setTextColor(Color.RED)
        input.setHintTextColor(Color.RED)
        input.startAnimation(TranslateAnimation(0f, 6 * input.resources.displayMetrics.density, 0f, 0f).apply {
            duration = 400
            interpolator = CycleInterpolator(3f)
        })
        handler.removeCallbacks(clear)
        handler.postDelayed(clear, MARK_MILLIS)
    }

    companion object {
        const val MARK_MILLIS = 2000L

        /** Ends what [holder] shows: its tip is closed and its inputs get their colours back. */
        @JvmStatic
        fun perform(holder: InputHelper) {
            holder.tip?.dismiss()
            holder.tip = null
            for ((input, colors) in holder.marked) {
                input.setTextColor(colors.first)
                input.setHintTextColor(colors.second)
            }
            holder.marked.clear()
        }
    }
}
