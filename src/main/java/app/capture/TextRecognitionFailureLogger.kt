package app.capture

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** Failure listener of the text recognition of a "click text" action: the failure is logged. */
class TextRecognitionFailureLogger : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.w("ScreenCapture", "text recognition failed", e)
    }
}
