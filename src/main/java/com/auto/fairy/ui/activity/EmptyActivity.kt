/*
 * Shows the system screen-capture consent as soon as it starts. Only an OK result with data stores
 * a MediaProjection in ScreenCapture and runs the waiting callback. The activity finishes in every
 * case.
 */
package com.auto.fairy.ui.activity

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.activities.SuccessCallback
import app.capture.ScreenCapture

/** Asks for screen-capture consent, then runs `captureRequester` (MainAdapter.runOrLaunch). */
class EmptyActivity : AppCompatActivity() {
    companion object {
        @JvmField
        var captureRequester: SuccessCallback? = null
    }

    /**
     * This is a getter, so each use fetches the service again from the context.
     */
    private val manager get() = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        startActivityForResult(manager.createScreenCaptureIntent(), 1)
    }

    @Deprecated("startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            ScreenCapture.mediaProjection = manager.getMediaProjection(resultCode, data)
            captureRequester?.onSuccess()
        }
        // The callback is cleared on every result, granted or refused, so a later result cannot
        // run a stale callback.
        captureRequester = null
        finish()
    }
}
