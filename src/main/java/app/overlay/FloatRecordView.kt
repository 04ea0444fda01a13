/*
 * Creates an overlay anchored at a given screen point for a RecordDrawHolder target, with its view
 * inflated from a layout. The window is placed above the point by a fixed distance, and its
 * WindowHolder uses the accessibility service's window manager.
 */
package app.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.gesture.WindowHolder
import com.auto.fairy.App
import com.auto.fairy.databinding.FloatRecordBinding
import com.auto.fairy.service.AccessService

class FloatRecordView(x: Int, y: Int, target: RecordDrawHolder) {

    @JvmField
    val target = target
    @JvmField
    val binding: FloatRecordBinding =
        FloatRecordBinding.inflate(LayoutInflater.from(App.instance), null, false)
    @JvmField
    val windowManager = WindowHolder()
    @JvmField
    val layoutParams = WindowManager.LayoutParams().apply {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        // Not focusable, so key input stays with the app underneath. The two layout flags let the
        // window sit anywhere, including over system bars or partly off screen.
        flags =
            (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // With top-start gravity, x and y are offsets from the screen's top-left corner.
        gravity = Gravity.START or Gravity.TOP
        format = PixelFormat.RGBA_8888
        this.x = x
        // shift up by 60dp
        this.y = y - (60f * App.instance.resources.displayMetrics.density + 0.5f).toInt()
    }

    init {
        windowManager.apply {
            manager =
                AccessService.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
    }
}
