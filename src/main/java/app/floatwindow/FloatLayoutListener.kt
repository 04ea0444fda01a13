/*
 * Keeps a floating window in step with its layout. On each layout change it fits the mask
 * rectangle inside the view and decides where the panel sits. isPinned lives on FloatScreenHolder
 * and carries over between calls.
 */
package app.floatwindow

import android.view.View
import android.widget.RelativeLayout
import app.store.AppUtils
import util.AppContext

class FloatLayoutListener(val owner: FloatScreenHolder) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        val screen = this.owner
        val maskView = screen.maskView
        if (maskView != null) {
            // The mask is inset by the margin on every side, so a view 300 wide with a margin of
            // 20 gives a mask width of 260.
            maskView.maskLeft = left + screen.margin()
            maskView.maskTop = top + screen.margin()
            maskView.maskWidth = (right - left) - (screen.margin() * 2)
            maskView.maskHeight = (bottom - top) - (screen.margin() * 2)
            maskView.invalidate()
        }
        // 100dp in pixels: distance from the screen edges at which the panel switches sides
        val pinThresholdPx = (AppContext.displayMetrics().density * 100.0f + 0.5f).toInt()
        val binding = screen.binding
        // Near the top edge the panel pins at margin 0. Near the bottom it unpins. In between,
        // isPinned keeps its previous value, which avoids flipping on every small move.
        if (top < pinThresholdPx) {
            val layoutParams = binding.panel.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = 0
            binding.panel.layoutParams = layoutParams
            screen.isPinned = true
        } else if (bottom > AppUtils.getScreenHeight() - pinThresholdPx) {
            screen.isPinned = false
        }
        if (!screen.isPinned) {
            val layoutParams2 = binding.panel.layoutParams as RelativeLayout.LayoutParams
            val dp40 = (AppContext.displayMetrics().density * 40.0f + 0.5f).toInt()
            // Moves the panel above the view by its height plus 40dp. At density 2 and height 300
            // this gives -380.
            layoutParams2.topMargin = -((bottom - top) + dp40)
            binding.panel.layoutParams = layoutParams2
        }
    }
}
