/*
 * Holds the state of a full-width accessibility overlay used while recording. It keeps the
 * inflated view binding, a WindowHolder wrapping the service's WindowManager, prepared layout
 * params and the list of recorded act beans. Nothing is added to the screen here; the fields are
 * ready-made for whatever code attaches the view.
 */
package app.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.auto.fairy.App
import com.auto.fairy.databinding.FloatRecordDrawBinding
import com.auto.fairy.service.AccessService
import app.gesture.WindowHolder
import util.AppContext
import com.auto.fairy.bean.RuleBean

class RecordDrawWindow(@JvmField val viewWidth: Int, @JvmField val viewHeight: Int, listener: RecordStateProvider?) {
    @JvmField
    var startTime = 0L
    @JvmField
    var lastTime = 0L
    @JvmField
    val listener: MarkerInterface? = listener
    @JvmField
    val binding = FloatRecordDrawBinding.inflate(LayoutInflater.from(App.instance))
    @JvmField
    val windowManagerHolder = run {
        val manager = AccessService.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        WindowHolder().apply { windowManager = manager }
    }
    /**
     * NO_LIMITS and IN_SCREEN let the overlay cover the whole display, and NOT_FOCUSABLE keeps key
     * input going to the app underneath.
     */
    @JvmField
    val flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    @JvmField
    val layoutParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.MATCH_PARENT
        // The height is an explicit screen-height value rather than MATCH_PARENT.
        height = AppContext.getScreenSize().height
        type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        flags = this@RecordDrawWindow.flags
        gravity = Gravity.START or Gravity.TOP
        format = PixelFormat.RGBA_8888
        x = 0
        y = 0
    }
    /**
     * Starts empty and is filled with recorded act beans.
     */
    @JvmField
    val points = arrayListOf<RuleBean.ActBean>()
}
