/*
 * Shows a draggable, labelled marker in an accessibility overlay window, centred on the screen
 * point (x, y). The layout params are built once and then reused. moveTo and adjustPosition
 * rewrite the params' position, and enableTouch, disableTouch and show rewrite their flags; each
 * pushes the result through windowHolder, whose window manager comes from AccessService.instance.
 * show() adds the root view only while it has no parent, and removeFromWindow() removes it only
 * while it has one.
 */
package app.overlay

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import com.auto.fairy.databinding.FloatTargetBinding
import com.auto.fairy.service.AccessService
import app.gesture.WindowHolder
import util.AppContext

@SuppressLint("ClickableViewAccessibility")
class FloatTargetView(@JvmField var x: Float, @JvmField var y: Float, val text: String) {

    @JvmField
    val binding = FloatTargetBinding.bind(AppContext.inflate(2131427433, null, false))
    /**
     * The marker's half-width in pixels is 18.5 dp, rounded: at density 2.0 it is 37, and size (37
     * dp) is 74. The view's top-left corner sits radius pixels up and left of the point.
     */
    val radius = (18.5f * AppContext.displayMetrics().density + 0.5f).toInt()
    val size = (37.0f * AppContext.displayMetrics().density + 0.5f).toInt()
    @JvmField
    val windowHolder = WindowHolder().apply { windowManager = AccessService.instance.getSystemService("window") as WindowManager }

    @JvmField
    var callback: ActionGesture? = null
    @JvmField
    var listener: MarkerListener? = null

    @JvmField
    val baseFlags = LayoutParams.FLAG_LAYOUT_NO_LIMITS or LayoutParams.FLAG_LAYOUT_IN_SCREEN or LayoutParams.FLAG_NOT_FOCUSABLE
    @JvmField
    val params = LayoutParams().apply {
        width = LayoutParams.WRAP_CONTENT
        height = LayoutParams.WRAP_CONTENT
        type = LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        flags = baseFlags
        gravity = Gravity.TOP or Gravity.START
        format = PixelFormat.RGBA_8888
        // centre the view on (x, y); past the right or bottom edge it sticks to that edge
        val metrics = AppContext.getScreenSize()
        // On a screen 1080 pixels wide, with radius 37 and size 74, x = 500 gives 463. x = 1060
        // passes the edge (1097 > 1080), so it gives 1006. The left and top edges are not clamped:
        // x = 10 gives -27, and FLAG_LAYOUT_NO_LIMITS lets the window sit partly off screen.
        this.x = if (x + radius > metrics.width) metrics.width - size else (x - radius).toInt()
        this.y = if (y + radius > metrics.height) metrics.height - size else (y - radius).toInt()
    }

    @JvmField
    var attached = false

    /** Set on the two markers of a track slide. */
    var isTrack = false

    fun setVisible(visible: Boolean) {
        binding.markerView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun moveTo(x: Float, y: Float) {
        this.x = x
        this.y = y
        val metrics = AppContext.getScreenSize()
        // This uses the same placement rule as the initial params. this.x and this.y keep the
        // unclamped point.
        this.params.x = if (this.x + radius > metrics.width) metrics.width - size else (this.x - radius).toInt()
        this.params.y = if (this.y + radius > metrics.height) metrics.height - size else (this.y - radius).toInt()
        windowHolder.updateViewLayout(binding.root, params)
    }

    /**
     * While touch is enabled (touchLayout visible), activeMask is left as it is. Only with touch
     * disabled does it follow the active state.
     */
    fun setIconState(enable: Boolean) {
        binding.activeView.run {
            if (enable) {
                visibility = View.VISIBLE
                if (binding.touchLayout.visibility == View.INVISIBLE) {
                    binding.activeMask.visibility = View.VISIBLE
                }
                binding.inactiveView.visibility = View.INVISIBLE
            } else {
                visibility = View.INVISIBLE
                if (binding.touchLayout.visibility == View.INVISIBLE) {
                    binding.activeMask.visibility = View.INVISIBLE
                }
                binding.inactiveView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A marker that is not in the window (hidden) is left as it is.
     */
    fun removeFromWindow() {
        if (binding.root.parent != null) windowHolder.removeView(binding.root)
    }

    /**
     * Takes the marker off the screen; show() puts it back.
     */
    fun hide() {
        removeFromWindow()
    }

    fun disableTouch() {
        binding.run {
            touchLayout.visibility = View.INVISIBLE
            root.setOnTouchListener(null)
            // FLAG_NOT_TOUCHABLE lets touches pass to the windows beneath. With the drag listener
            // also removed, the marker cannot be moved.
            params.flags = baseFlags or LayoutParams.FLAG_NOT_TOUCHABLE or LayoutParams.FLAG_NOT_TOUCH_MODAL
            windowHolder.updateViewLayout(root, params)
        }
    }

    fun enableTouch() {
        binding.run {
            touchLayout.visibility = View.VISIBLE
            root.setOnTouchListener(DragTouchListener(this@FloatTargetView, 1))
            params.flags = baseFlags
            windowHolder.updateViewLayout(root, params)
        }
    }

    /**
     * Unlike moveTo, this takes its edges from the given size and clamps with the view's laid-out
     * width and height. x and y stay unchanged.
     */
    fun adjustPosition(size: Size) {
        if (x + radius > size.width) {
            params.x = size.width - binding.root.width
        } else {
            params.x = (x - radius).toInt()
        }
        if (y + radius > size.height) {
            params.y = size.height - binding.root.height
        } else {
            params.y = (y - radius).toInt()
        }
        windowHolder.updateViewLayout(binding.root, params)
    }

    fun show() {
        // The flags are reset so that a marker hidden while touch was disabled comes back
        // touchable.
        params.flags = baseFlags
        binding.touchLayout.visibility = View.VISIBLE
        binding.label.text = text
        binding.root.setOnTouchListener(DragTouchListener(this, 1))
        // A marker already on screen stays; a shown window cannot be added twice.
        if (binding.root.parent == null) windowHolder.addView(binding.root, params)
    }
}
