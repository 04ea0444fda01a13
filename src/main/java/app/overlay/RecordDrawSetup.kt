/*
 * Puts a TrackSlideTouchListener on the record-draw window's root view and pushes the owner's
 * current flags to the window manager; both tags do this. Tag 0 also sets the touch view's click X
 * and Y to -1 and redraws it.
 */
package app.overlay

import android.view.WindowManager
import com.auto.fairy.databinding.FloatRecordDrawBinding
import com.auto.fairy.float_view.view.RecordDrawTouchView

class RecordDrawSetup(private val owner: RecordDrawWindow, private val tag: Int) : () -> Unit {
    override fun invoke() {
        when(tag) {
            0 -> {
                val binding: FloatRecordDrawBinding = owner.binding
                binding.root.setOnTouchListener(TrackSlideTouchListener(owner))
                val params: WindowManager.LayoutParams = owner.layoutParams
                // Changing the params alone has no effect on screen; updateViewLayout is what
                // applies the new flags.
                params.flags = owner.flags
                owner.windowManagerHolder.updateViewLayout(binding.root, params)
                val currentBinding: FloatRecordDrawBinding = owner.binding
                currentBinding.touchView.setClickX(-1.0f)
                val touchView: RecordDrawTouchView = currentBinding.touchView
                touchView.setClickY(-1.0f)
                // invalidate makes the touch view redraw with the reset coordinates.
                touchView.invalidate()
                return
            }
        else -> {
            val binding: FloatRecordDrawBinding = owner.binding
            binding.root.setOnTouchListener(TrackSlideTouchListener(owner))
            val params: WindowManager.LayoutParams = owner.layoutParams
            params.flags = owner.flags
            owner.windowManagerHolder.updateViewLayout(binding.root, params)
        }
        }
    }

}
