package app.activities

import android.content.ClipboardManager
import com.auto.fairy.service.AccessService
import com.auto.fairy.ui.activity.Empty2Activity
import kotlinx.coroutines.delay

class ClipboardReadCoroutine(val activity: Empty2Activity) {
    suspend fun run() {
        val activity = this.activity
        delay(100L)
        val systemService = activity.getSystemService("clipboard") as ClipboardManager
        var clipText: String? = null
        var text: CharSequence? = null
        if (systemService.hasPrimaryClip()) {
            val primaryClip = systemService.primaryClip
            if (primaryClip != null) {
                val item = primaryClip.getItemAt(0)
                if (item != null) {
                    text = item.text
                }
            }
            // A clip without text, like no clip at all, leaves cachedText null.
            clipText = text?.toString()
        }
        Empty2Activity.cachedText = clipText
        // The clipboard's URL of this "open URL" step is opened now that it is read.
        AccessService.instance?.openUrl()
        // Hands off to the UI thread only after cachedText has been set.
        activity.runOnUiThread { activity.finish() }
    }
}
