/*
 * Builds a centred overlay window from an inflated layout, a WindowHolder bound to the
 * accessibility service's window manager, and a BackgroundOverlay whose RemoveViewAction points
 * back at this view. Construction only prepares these pieces; dismiss() tears them down.
 */
package app.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import app.gesture.WindowHolder
import com.auto.fairy.App
import com.auto.fairy.databinding.FloatAddActBinding
import com.auto.fairy.service.AccessService

/**
 * Shows its view as an accessibility overlay centred on screen. dismiss() releases the background
 * before the view leaves the window.
 */
class FloatAddView(owner: ActionPicker) {

    @JvmField
    val owner: ActionPicker = owner
    @JvmField
    val windowManager = WindowHolder();
    @JvmField
    val binding: FloatAddActBinding =
        FloatAddActBinding.inflate(LayoutInflater.from(App.instance), null, false)
    @JvmField
    val layoutParams = WindowManager.LayoutParams();
    @JvmField
    val background: BackgroundOverlay

    init {
        windowManager.apply {
            // AccessService.instance must already be set before construction. An
            // accessibility-overlay window type needs the window manager of an accessibility
            // service context rather than one from the application.
            manager =
                AccessService.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        layoutParams.apply {
            this.width = WRAP_CONTENT
            this.height = WRAP_CONTENT
            this.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            // Touches outside the view's bounds pass to windows behind it, while touches inside go
            // to the view.
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            gravity = Gravity.CENTER
            format = PixelFormat.RGBA_8888
        }
        // Built last, after the layout params are filled, and passes this view with 0 to
        // RemoveViewAction.
        background = BackgroundOverlay(RemoveViewAction(
            this, 0
        ))
    }

    fun dismiss() {
        background.hide()
        windowManager.removeView(binding.root)
    }
}
