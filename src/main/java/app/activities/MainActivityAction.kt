/*
 * Activity callbacks passed to MainAdapter. Kind 0 re-runs onResume only while the activity is
 * alive. Any other kind shows the hint view.
 */
package app.activities

import android.view.View
import com.auto.fairy.ui.activity.MainActivity

class MainActivityAction(val activity: MainActivity, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (!activity.isDestroyed) {
                    activity.onResume()
                }
            }
            else -> {
                activity.binding.hintView.visibility = View.VISIBLE
            }
        }
    }
}
