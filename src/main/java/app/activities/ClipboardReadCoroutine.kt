package app.activities

import android.content.ClipboardManager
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
            // Once a clip exists, a missing item or text becomes the string "null" rather than
            // null. With no clip at all, cachedText is null.
            clipText = text.toString()
        }
        Empty2Activity.cachedText = clipText
        // Hands off to the UI thread only after cachedText has been set.
        activity.runOnUiThread { activity.finish() }
    }
}
