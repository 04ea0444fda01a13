package app.activities

import com.auto.fairy.ui.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SplashStartCoroutine(val activity: SplashActivity) {
    suspend fun run() {
        // Waits 500 ms, then runs PrivacyDialogShower on the main thread. Cancelling during the delay
        // skips it.
        delay(500L)
        withContext(Dispatchers.Main, PrivacyDialogShower(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
