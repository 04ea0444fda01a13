package app.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.view.LayoutInflater
import android.view.WindowManager
import app.gesture.WindowHolder
import com.auto.fairy.App
import com.auto.fairy.databinding.FloatBkgBinding
import com.auto.fairy.service.AccessService

/**
 * The full-screen background laid under an editor or dialog window: shown before the window is
 * added, so that the panel and markers behind cannot be touched while it is open, and taken away
 * when the window closes. A tap on the background (DialogClickListener 1) takes it away and runs
 * [action], which closes the window.
 */
class BackgroundOverlay(@JvmField val action: () -> Unit) {

    @JvmField
    val windowManager = WindowHolder().apply {
        windowManager = AccessService.instance!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    @JvmField
    val binding: FloatBkgBinding = FloatBkgBinding.inflate(LayoutInflater.from(App.instance))

    @JvmField
    val bkgBinding: FloatBkgBinding = binding

    private val layoutParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        format = PixelFormat.RGBA_8888
    }

    init {
        binding.root.setOnClickListener(DialogClickListener(this, 1))
    }

    /** Shows the background, unless it is shown already (a shown view has a parent). */
    fun show() {
        if (binding.root.parent == null) {
            windowManager.addView(binding.root, layoutParams)
        }
    }

    /** Takes the background away, unless it is gone already (also when a caller removed it). */
    fun hide() {
        if (binding.root.parent != null) {
            windowManager.removeView(binding.root)
        }
    }
}
