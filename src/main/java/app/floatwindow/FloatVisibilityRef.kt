/*
 * Kind 0 shows the toolbar, frame and handle. Any other kind sets them GONE, which also removes
 * them from layout.
 */
package app.floatwindow

import android.view.View

class FloatVisibilityRef(private val owner: FloatScreenHolder, val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val binding = owner.binding
                binding.toolbar.visibility = View.VISIBLE
                binding.frame.visibility = View.VISIBLE
                binding.handle.visibility = View.VISIBLE
            }
            else -> {
                val binding2 = owner.binding
                binding2.toolbar.visibility = View.GONE
                binding2.frame.visibility = View.GONE
                binding2.handle.visibility = View.GONE
            }
        }
    }
}
