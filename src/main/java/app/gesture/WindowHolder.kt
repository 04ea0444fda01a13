package app.gesture

import android.graphics.Region
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * The window manager a floating window is shown through, set after construction (the running
 * AccessService's one, so that accessibility-overlay windows may be added). It is itself a
 * WindowManager that hands every call to that one, since several callers cast it to one.
 */
class WindowHolder : WindowManager {

    lateinit var windowManager: WindowManager

    /** The name some callers give windowManager. */
    var manager: WindowManager
        get() = windowManager
        set(value) {
            windowManager = value
        }

    override fun addView(view: View, params: ViewGroup.LayoutParams) = windowManager.addView(view, params)

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) = windowManager.updateViewLayout(view, params)

    override fun removeView(view: View) = windowManager.removeView(view)

    override fun removeViewImmediate(view: View) = windowManager.removeViewImmediate(view)

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun getDefaultDisplay(): Display = windowManager.defaultDisplay

    override fun requestAppKeyboardShortcuts(receiver: WindowManager.KeyboardShortcutsReceiver, deviceId: Int) =
        windowManager.requestAppKeyboardShortcuts(receiver, deviceId)

    override fun getCurrentImeTouchRegion(): Region = windowManager.currentImeTouchRegion
}
