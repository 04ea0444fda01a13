package app.capture

/** Where a template was found on the screen: the centre of the best match, in screen pixels. */
class DetectionResult(x: Int, y: Int) {
    val posX: Float = x.toFloat()
    val posY: Float = y.toFloat()
}
