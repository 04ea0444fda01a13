package app.capture

import android.graphics.Rect

/**
 * What the crop overlay hands back: the saved image (null when only an area was picked) and the
 * picked rectangle on screen.
 */
data class RecordResult(val path: String?, val rect: Rect)
