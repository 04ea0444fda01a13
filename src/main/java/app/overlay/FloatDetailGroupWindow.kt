/*
 * Builds a centered accessibility-overlay window for a RuleBean and parses id text for it. The
 * window's layout and parameters are set once, at construction. The constructor takes the
 * WindowManager from AccessService.instance, stores it in windowHolder, and creates two
 * InputHelper instances. It also creates a BackgroundOverlay whose RemoveViewAction refers back to
 * this window. parseIds is static and keeps no state.
 */
package app.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.action.InputHelper
import app.gesture.WindowHolder
import com.auto.fairy.App
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.databinding.FloatDetailGroupBinding
import com.auto.fairy.service.AccessService
import java.util.regex.Pattern

class FloatDetailGroupWindow(
    @JvmField
    val rule: RuleBean,
    @JvmField
    val callback: OverlayHolder?
) {
    @JvmField
    val windowHolder = WindowHolder()
    @JvmField
    val binding: FloatDetailGroupBinding
    @JvmField
    val tips: InputHelper
    @JvmField
    val errors: InputHelper
    @JvmField
    val layoutParams: WindowManager.LayoutParams
    @JvmField
    val background: BackgroundOverlay

    init {
        // The window manager comes from the accessibility service, which matches the
        // TYPE_ACCESSIBILITY_OVERLAY window type set below.
        val windowManager = AccessService.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowHolder.windowManager = windowManager
        binding = FloatDetailGroupBinding.inflate(LayoutInflater.from(App.instance))
        tips = InputHelper(4)
        errors = InputHelper(3)
        layoutParams = WindowManager.LayoutParams()
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        layoutParams.gravity = Gravity.CENTER
        layoutParams.format = PixelFormat.RGBA_8888
        // Touches outside the window's bounds pass to the windows behind it, while touches inside
        // stay here.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        // Built last, so the RemoveViewAction receives this after every other field is assigned.
        background = BackgroundOverlay(RemoveViewAction(this, 4))
    }

    companion object {
        // Accepts either a single number or two numbers separated by one non-digit character.
        @JvmStatic
        fun parseIds(input: String): LongArray? {
            val pattern = Pattern.compile("^\\d+$")
            val pattern2 = Pattern.compile("^\\d+\\D\\d+$")
            // For example, "42" gives [42], "12-34" gives [12, 34], and "12--34", "-5" or "" give
            // null.
            if (pattern.matcher(input).matches()) {
                return longArrayOf(input.toLong())
            }
            if (pattern2.matcher(input).matches()) {
                val matcher = pattern2.matcher(input)
                var found: String? = null
                if (matcher.find(0)) {
                    found = matcher.group()
                }
                // The whole input already matched, so find(0) succeeds and group() is the entire
                // input; the non-null assertion holds.
                val text = found!!
                val pattern3 = Pattern.compile("\\D")
                val matcher2 = pattern3.matcher(text)
                val arrayList: List<String>
                // Splits the text at each non-digit; pattern2 allows exactly one, so "7x9" yields
                // "7" and "9".
                if (matcher2.find()) {
                    val arrayList2: ArrayList<String> = ArrayList(10)
                    var i = 0
                    while (true) {
                        arrayList2.add(text.substring(i, matcher2.start()))
                        i = matcher2.end()
                        if (!matcher2.find()) {
                            break
                        }
                    }
                    arrayList2.add(text.substring(i, text.length))
                    arrayList = arrayList2
                } else {
                    arrayList = listOf(text)
                }
                // A digit run beyond the Long range makes toLong throw NumberFormatException here,
                // and likewise on the single-number path.
                return arrayList.map { it.toLong() }.toLongArray()
            }
            return null
        }
    }
}
