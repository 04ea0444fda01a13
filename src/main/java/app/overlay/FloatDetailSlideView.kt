/*
 * Holds an editable act, its rule and an optional EditPair listener for an overlay editor built
 * from an inflated layout, with two InputHelper instances named tips and errors. Like the other
 * overlays, it binds its WindowHolder to the accessibility service's window manager and owns a
 * BackgroundOverlay whose RemoveViewAction refers back to this view. The companion's parseIds
 * turns typed id text into a LongArray of one or two ids.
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
import com.auto.fairy.App
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.databinding.FloatDetailSlideBinding
import com.auto.fairy.service.AccessService
import java.util.regex.Pattern

class FloatDetailSlideView(
    editBean: EditableActBean,
    ruleBean: RuleBean,
    listener: EditPair?,
) {

    @JvmField
    val actBean = editBean

    @JvmField
    val rule = ruleBean

    @JvmField
    val listener: EditPair?

    @JvmField
    val windowManager: WindowHolder = WindowHolder();

    @JvmField
    val binding: FloatDetailSlideBinding = FloatDetailSlideBinding.inflate(
        LayoutInflater.from(App.instance), null, false
    )

    @JvmField
    val tips = InputHelper(4);
    @JvmField
    val errors = InputHelper(3);
    @JvmField
    val layoutParams = WindowManager.LayoutParams().apply {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        this.gravity = Gravity.CENTER
        this.format = PixelFormat.RGBA_8888
        // Touches outside the view's bounds fall through to windows behind it.
        this.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    }

    @JvmField
    val background: BackgroundOverlay

    init {
        // Construction requires AccessService.instance to be available, as with the other overlay
        // views here.
        val service = AccessService.instance
        val systemWindowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.apply {
            manager = systemWindowManager
        }
        // The background is built before listener is assigned, so this view is passed to
        // RemoveViewAction while listener is still unset.
        background = BackgroundOverlay(RemoveViewAction(this, 9))
        this.listener = listener;

    }

    companion object {

        /**
         * Parses either a single number or two numbers separated by one non-digit
         * character; returns null for any other input.
         */
        @JvmStatic
        fun parseIds(input: String): LongArray? {
            // Both patterns are compiled on each call. The \d class matches only ASCII digits
            // here, so the later toLong calls see plain digit runs.
            val numberPattern = Pattern.compile("^\\d+$");
            val pairPattern = Pattern.compile("^\\d+\\D\\d+$");
            // For example, "42" returns [42]. A digit run too long for a Long makes toLong throw
            // NumberFormatException rather than return null.
            if (numberPattern.matcher(input).matches()) {
                return longArrayOf(input.toLong())
            }
            // The pair pattern is anchored at both ends, so the matched group is the whole input.
            // The empty string and inputs such as "1,,2" or "a1" return null.
            val normalizedTargetIds = if (pairPattern.matcher(input).matches()) {
                val matcher = pairPattern.matcher(input)
                (if (matcher.find(0)) matcher.group() else null)!!
            } else {
                return null
            }
            // Exactly one non-digit exists in a matching pair, so the loop splits around it. For
            // "12,345", the separator is found at index 2, giving "12" and then "345", so the
            // result is [12, 345]. A "-" counts only as a separator, so "1-2" yields [1, 2].
            val separator = Pattern.compile("\\D").matcher(normalizedTargetIds)
            val collect =
                if (!separator.find()) listOf(normalizedTargetIds) else ArrayList<String>(10).also {
                    var startIndex = 0
                    do {
                        it.add(normalizedTargetIds.subSequence(startIndex, separator.start()).toString())
                        startIndex = separator.end()
                    } while (separator.find())
                    it.add(normalizedTargetIds.subSequence(startIndex, normalizedTargetIds.length).toString())
                }
            return collect.map { it.toLong() }.toLongArray()
        }
    }
}
