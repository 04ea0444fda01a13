/*
 * Collects UserSession.userFlowRef into a VipUserCollector for the activity. It stays suspended
 * for as long as the flow keeps emitting.
 */
package app.activities

import app.capture.UserSession
import com.auto.fairy.ui.activity.VipActivity

class VipFlowCoroutine(val activity: VipActivity) {
    suspend fun run() {
        val activity = this.activity
        UserSession.userFlowRef.collect(VipUserCollector(activity))
    }
}
