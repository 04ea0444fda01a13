package app.gesture

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription

/**
 * The end of a dispatched gesture (kind 0 tap, 1 double tap, 2 swipe, 3 and 4 track): the run
 * goes on with finishCallBack whether the gesture completed or was cancelled.
 */
class GestureCallback(private val finishCallBack: () -> Unit, val kind: Int) :
    AccessibilityService.GestureResultCallback() {

    override fun onCompleted(gestureDescription: GestureDescription?) {
        finishCallBack()
    }

    override fun onCancelled(gestureDescription: GestureDescription?) {
        finishCallBack()
    }
}
