package app.overlay

import app.common.fe

suspend fun ToastFloat.removeAfterDelay() {
    fe.c(duration)
    // Removal happens only after the suspending call returns; a null windowHolder skips it.
    windowHolder?.removeView(binding.root)
}
