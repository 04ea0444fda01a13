/*
 * Packs several small no-argument callbacks into one Function0, with kind choosing the work. Kind
 * 0 returns a ComponentActivity's viewModelStore. Kinds 1 and 2 run runAction and return Unit.
 * Kinds 3 and 4 return a label. Any other kind returns target unchanged. Each kind casts target to
 * its own type, so a mismatched target throws ClassCastException.
 */
package app.activities

import android.content.Intent
import androidx.activity.ComponentActivity
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.float_view.RunFloatController
import com.auto.fairy.ui.activity.MainActivity
import com.auto.fairy.ui.activity.SplashActivity
import com.umeng.commonsdk.UMConfigure
import util.AppContext
import app.dialog.AccessibilityDialog
import pro.elrevio.ad.AdSdk

class ActivityLambda(val target: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as ComponentActivity).viewModelStore
            1 -> {
                runAction()
                Unit
            }
            2 -> {
                runAction()
                Unit
            }
            3 -> buildLabel()
            4 -> buildLabel()
            else -> this.target
        }
    }

    /**
     * Puts a fixed path prefix in front of a string resource read from the dialog's activity.
     */
    fun buildLabel(): String {
        return "已下载的应用/服务 > " + (this.target as AccessibilityDialog).activity.resources.getString(
            2131820574
        )
    }

    /**
     * Kind 1 adds the RuleBean to RunFloatController. Every other kind takes the splash path, so
     * target must then be a SplashActivity.
     */
    fun runAction() {
        when (kind) {
            1 -> {
                RunFloatController.addRule(target as RuleBean)
            }
            else -> {
                val activity = target as SplashActivity
                // Both SDKs are initialised before MainActivity starts. The splash finishes last,
                // so it drops off the back stack.
                UMConfigure.init(activity, "YOUR_UMENG_APP_KEY", "default", 1, null)
                AdSdk.init(AppContext.getApplication(), "YOUR_AD_APP_ID", null)
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }
    }
}
