/*
 * Shows a short message in a centered overlay that passes touches through, then removes it after a
 * delay. The text-only constructor fills the untyped fields the way show expects: holder is a
 * WindowHolder, content the inflated binding, options the layout params, and the duration is 1500
 * ms. The second constructor stores a storage task, files and longs in those same fields, and show
 * casts them back to the first constructor's types.
 */
package app.overlay

import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.gesture.WindowHolder
import app.storage.StorageTask
import com.auto.fairy.App
import com.auto.fairy.databinding.FloatToastBinding
import com.auto.fairy.service.AccessService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class ToastFloat {

    val text: String?

    val duration: Long

    // These hold different kinds of values depending on the constructor used
    val holder: Any?

    val content: Any?

    val options: Any?

    constructor(text: String?) {
        this.text = text
        duration = 1500L

        // Needs the accessibility service instance; if it is null, the cast of null throws.
        val windowManager = AccessService.instance?.getSystemService("window") as android.view.WindowManager
        val windowHolder = WindowHolder()
        windowHolder.windowManager = windowManager
        holder = windowHolder

        val inflater = LayoutInflater.from(App.instance)
        val binding = FloatToastBinding.inflate(inflater, null as android.view.ViewGroup?, false)
        content = binding

        val params = android.view.WindowManager.LayoutParams()
        params.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT
        params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT
        params.type = android.view.WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        params.flags = android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
            android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
            android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        params.gravity = Gravity.CENTER
        params.format = PixelFormat.RGBA_8888
        options = params
    }

    constructor(task: StorageTask?, text: String?, duration: Long, files: Array<File>?, values: LongArray?) {
        options = task
        this.text = text
        this.duration = duration
        content = files
        holder = values
    }

    fun show() {
        // Without the service nothing is shown and no removal is scheduled.
        if (AccessService.instance != null) {
            val binding = content as FloatToastBinding
            binding.tvMessage.setText(text)
            val windowHolder = holder as WindowHolder?
            if (windowHolder != null) {
                windowHolder.addView(binding.root, options as WindowManager.LayoutParams)
            }

            // Each call starts its own main-thread scope that nothing cancels, so the removal runs
            // after the delay even if the toast was already taken down.
            CoroutineScope(Dispatchers.Main).launch {
                // Keeps the toast on screen for the set duration, then removes it
                delay(duration)
                windowHolder?.removeView(binding.root)
            }
        }
    }
}
