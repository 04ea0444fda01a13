/*
 * Holds a full-width accessibility overlay for one rule, as tall as the screen, along with an
 * optional popup. dismissAll closes the popup and removes the overlay's root view. The window
 * flags let the overlay extend past the screen limits, never take key focus, and pass outside
 * touches to the windows behind it.
 */
package app.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import app.gesture.WindowHolder
import util.AppContext
import com.auto.fairy.App
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.databinding.FloatViewsBinding
import com.auto.fairy.service.AccessService

class FloatViewsHolder(@JvmField val ruleBean: RuleBean) {
    
    // 浮窗持有
    @JvmField
    val windowHolder = WindowHolder().apply {
        windowManager = AccessService.instance?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    @JvmField
    val binding: FloatViewsBinding = FloatViewsBinding.inflate(LayoutInflater.from(App.instance))
    @JvmField
    val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is the screen height from AppContext instead of MATCH_PARENT.
        height = AppContext.getScreenSize().height
        type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        gravity = Gravity.CENTER
        format = PixelFormat.RGBA_8888
        flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    }
    /**
     * When this is null, dismissAll only removes the root view.
     */
    @JvmField
    var popup: PopupWindow? = null

    /**
     * The popup is dismissed before the overlay's root view is taken off the window.
     */
    fun dismissAll() {
        popup?.dismiss()
        windowHolder.removeView(binding.root)
    }
}
