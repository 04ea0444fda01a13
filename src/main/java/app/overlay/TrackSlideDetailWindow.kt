/*
 * Holds the parts of the detail window for a track-slide action. These are an inflated binding, a
 * WindowHolder for the accessibility service's WindowManager, two InputHelper instances and
 * centered wrap-content layout params. A BackgroundOverlay is paired with it; its callback takes
 * this window's view off the screen.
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
import com.auto.fairy.databinding.FloatDetailTrackSlideBinding
import com.auto.fairy.service.AccessService
import app.gesture.WindowHolder

class TrackSlideDetailWindow(@JvmField val editBean: EditableActBean, @JvmField val ruleBean: RuleBean, @JvmField val host: EditPair?) {
    @JvmField
    val windowManagerHolder = run {
        val manager = AccessService.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        WindowHolder().apply { windowManager = manager }
    }
    @JvmField
    val binding = FloatDetailTrackSlideBinding.inflate(LayoutInflater.from(App.instance))
    @JvmField
    val tips = InputHelper(4)
    @JvmField
    val errors = InputHelper(3)
    @JvmField
    val layoutParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        gravity = Gravity.CENTER
        format = PixelFormat.RGBA_8888
        // NOT_TOUCH_MODAL sends touches outside the window's bounds to the windows behind it
        // instead of consuming them.
        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    }
    /**
     * The callback removes binding.root through the held WindowManager, so it should only run
     * while that view is attached.
     */
    @JvmField
    val background = BackgroundOverlay {
        windowManagerHolder.windowManager.removeView(binding.root)
    }
}
