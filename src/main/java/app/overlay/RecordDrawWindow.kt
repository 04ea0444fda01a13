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
import app.overlay.MarkerInterface as RecordDrawListener
import com.auto.fairy.bean.RuleBean.ActBean as MovePoint

class RecordDrawWindow(val viewWidth: Int, val viewHeight: Int, listener: RecordStateProvider?) {
    var startTime = 0L
    var lastTime = 0L
    val listener: RecordDrawListener? = listener
    val binding = FloatRecordDrawBinding.inflate(LayoutInflater.from(App.instance))
    /**
     * The window manager comes from AccessService, which accessibility-overlay windows require.
     */
    val windowManagerHolder = run {
        val manager = AccessService.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        WindowHolder().apply { windowManager = manager }
    }
    /**
     * The layout flags let the window extend past the screen insets and system bars. Not being
     * focusable leaves key input with the window behind.
     */
    val flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    val layoutParams = WindowManager.LayoutParams().apply {
        width = WindowManager.LayoutParams.MATCH_PARENT
        // Full screen height with a top-left anchor at 0,0 puts the window's origin at the
        // screen's top-left corner.
        height = AppContext.screenSize().height
        type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        flags = this@RecordDrawWindow.flags
        gravity = Gravity.START or Gravity.TOP
        format = PixelFormat.RGBA_8888
        x = 0
        y = 0
    }
    val points = arrayListOf<MovePoint>()
}
