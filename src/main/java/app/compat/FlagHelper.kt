package app.compat

import android.view.WindowManager

/** Window flags of API 28 and later: an overlay reaches into the display cutout too. */
object FlagHelper {
    @JvmStatic
    fun applyFlags(params: WindowManager.LayoutParams) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
