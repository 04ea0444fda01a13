/*
 * Keeps the points shown on a full-screen overlay that passes all touches through, along with the
 * window setup for that overlay. Adding or removing a point asks the line view to redraw. lineView
 * starts null, so changes only redraw once something assigns it.
 */
package app.overlay

import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import app.gesture.WindowHolder
import util.AppContext
import com.auto.fairy.App
import com.auto.fairy.float_view.DrawPointFloat.DrawLineView
import com.auto.fairy.service.AccessService

class PointFloatController {
    @JvmField
    var lineView: DrawLineView? = null
    @JvmField
    val points = ArrayList<PointBean>()
    @JvmField
    val windowHolder: WindowHolder
    @JvmField
    val layoutParams: android.view.WindowManager.LayoutParams
    @JvmField
    val pointRadius: Float
    
    init {
        val windowManager = AccessService.instance?.getSystemService("window") as android.view.WindowManager
        windowHolder = WindowHolder()
        windowHolder.windowManager = windowManager
        
        val params = android.view.WindowManager.LayoutParams()
        params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT
        // Height is the measured screen height rather than MATCH_PARENT.
        params.height = AppContext.getScreenSize().height
        params.type = android.view.WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        // NOT_TOUCHABLE and NOT_FOCUSABLE send touches and keys to the app underneath, and
        // LAYOUT_NO_LIMITS lets the window extend past the screen decorations.
        params.flags = android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
            android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
            android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        params.gravity = Gravity.TOP or Gravity.START
        params.format = PixelFormat.RGBA_8888
        params.x = 0
        params.y = 0
        layoutParams = params
        
        // Converts 10 dp to whole pixels: density 2.75 gives 28.0, so 28 px and radius 14.0;
        // density 1.5 gives 15.5, so 15 px and radius 7.5.
        val pointSize = (10.0f * App.instance.resources.displayMetrics.density + 0.5f).toInt()
        pointRadius = pointSize.toFloat() / 2
    }
    
    fun addPoint(point: PointBean) {
        points.add(point)
        lineView?.invalidate()
    }
    
    fun removePoint(pointBean: PointBean) {
        // remove goes by equals and drops only the first matching point.
        points.remove(pointBean)
        lineView?.invalidate()
    }
}
