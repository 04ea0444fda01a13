/*
 * Holds an image-rule edit panel that is shown as an accessibility overlay. The binding, popups
 * and layout params are built at construction. showWindow attaches the listener's detail panel,
 * shows the background overlay and then adds the root view through the WindowHolder. The panel has
 * two tabs: highlightFailure switches to the second one and, when animate is set, posts a
 * ShowRunnable to the seek bar. updateSliderPosition keeps the value label over the seek bar
 * thumb.
 */
package app.overlay

import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.SeekBar
import app.action.InputHelper
import util.AppContext
import app.gesture.WindowHolder
import com.auto.fairy.App
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.databinding.FloatDetailImageBinding
import com.auto.fairy.databinding.PopAreaBinding
import com.auto.fairy.databinding.PopWhenFailBinding
import com.auto.fairy.service.AccessService

class FloatImageWindow(
    @JvmField
    val host: EditableActBean,
    @JvmField
    val rule: RuleBean,
    @JvmField
    val listener: EditPair
) {
    @JvmField
    var imagePath: String? = null
    @JvmField
    var animate = true
    @JvmField
    val windowHolder: WindowHolder = WindowHolder().apply {
        // Construction needs AccessService.instance to be non-null, because the result is cast to
        // the non-null type WindowManager.
        windowManager = AccessService.instance?.getSystemService("window") as WindowManager
    }
    @JvmField
    val binding: FloatDetailImageBinding
    @JvmField
    var top: Rect? = null
    @JvmField
    var bottom: Rect? = null

    init {
        binding = FloatDetailImageBinding.inflate(LayoutInflater.from(App.instance))
    }

    @JvmField
    val job = lazy(HandlerFactory.first)

    @JvmField
    val layoutParams = WindowManager.LayoutParams().also {
        it.width = WindowManager.LayoutParams.WRAP_CONTENT
        it.height = WindowManager.LayoutParams.WRAP_CONTENT
        it.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        it.gravity = Gravity.CENTER
        it.format = PixelFormat.RGBA_8888
        // FLAG_NOT_TOUCH_MODAL lets touches outside the panel's bounds go through to the windows
        // behind it.
        it.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    }

    /**
     * This is the text color of the active tab, and unselectedColor marks the inactive one.
     */
    @JvmField
    val selectedColor = Color.parseColor("#789E24")
    @JvmField
    val unselectedColor = Color.parseColor("#B7B7B7")

    companion object {
        @JvmStatic
        fun showWindow(body: FloatImageWindow) {
            // The listener is told and the runner started before the view is added to the screen.
            // The panel comes back, as for the text editor after a capture (ReshowFunctionRef 2).
            body.listener.detail.attachToWindow()
            body.background.show()
            body.windowHolder.addView(body.binding.root, body.layoutParams)
        }
    }

    @JvmField
    val background = BackgroundOverlay(RemoveViewAction(this, 5))
    @JvmField
    val areaPopupBinding = PopAreaBinding.inflate(LayoutInflater.from(AppContext.get()))
    @JvmField
    val areaPopup =
        PopupWindow(areaPopupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    @JvmField
    val failPopupBinding = PopWhenFailBinding.inflate(LayoutInflater.from(AppContext.get()))

    @JvmField
    val failPopup = PopupWindow(failPopupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    @JvmField
    val tips = InputHelper(4)
    @JvmField
    val errors = InputHelper(3)

    // Places the value label above the seek bar thumb; the bar covers values 80..100.
    fun updateSliderPosition(value: Int, slider: SeekBar) {
        val body = binding
        body.tvSeekValue.text = "" + value
        val left = slider.paddingLeft
        val right = slider.paddingRight
        // This is the usable track width, with the padding on both sides taken out.
        val trackWidth = slider.width - left - right
        // (value - 80) * trackWidth / 20 uses integer division. For example, with x 0, padding 10
        // on each side and width 220, the track is 200, so value 90 puts the thumb at 0 + 10 +
        // 10*200/20 = 110.
        val thumbX = slider.x + left + (value - 80) * trackWidth / 20
        // Shifting by half the label's width centers it on the thumb. The label's width stays 0
        // until it has been laid out.
        body.tvSeekValue.x = thumbX - (body.tvSeekValue.width / 2f)
    }

    fun highlightFailure() {
        binding.firstPanel.visibility = View.GONE
        binding.firstTab.setTextColor(unselectedColor)
        binding.secondPanel.visibility = View.VISIBLE
        binding.secondTab.setTextColor(selectedColor)
        if (animate) {
            // This runs only when animate is true. post queues the runnable on the seek bar's UI
            // thread, so it runs after the current pass and not inline.
            binding.seekBar.post(
               ShowRunnable(this, 1)
            )
        }
    }
}
