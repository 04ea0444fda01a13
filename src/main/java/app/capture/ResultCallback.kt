package app.capture

import android.widget.Toast
import app.dialog.PromptDialog
import app.store.PreferenceStore

/**
 * Backend answers of the main screen. Kind 0: the remote config; `first` is the ConfigLoader,
 * `second` the ConfigResultHandler that stores it. Kind 1: feedback accepted; `first` is the
 * feedback dialog, `second` the text sent, kept for the dialog's repeat and 60-second checks.
 */
class ResultCallback(val kind: Int, val first: Any?, val second: Any?) : ApiResultCallback {
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> (second as Function2<Any?, Any?, Any?>).invoke(first, result)
            1 -> {
                PreferenceStore.writePreference(second as String, "LAST_FEEDBACK_WORD")
                PreferenceStore.writePreference(System.currentTimeMillis(), "LAST_FEEDBACK_TIME")
                Toast.makeText((first as PromptDialog).context, "反馈成功,感谢您的支持", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
