package app.capture

/**
 * Backend answers of the main screen. Kind 0: the remote config; `first` is the ConfigLoader,
 * `second` the ConfigResultHandler that stores it.
 */
class ResultCallback(val kind: Int, val first: Any?, val second: Any?) : PriceCallback {
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> (second as Function2<Any?, Any?, Any?>).invoke(first, result)
        }
    }
}
