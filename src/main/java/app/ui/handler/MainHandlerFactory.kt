package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

/**
 * Any failure building the handler leaves this null rather than failing file initialization.
 */
private val mainDispatcher: HandlerDispatcher? = try {
  createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
} catch (e: Throwable) {
  // Creating the main handler failed, no dispatcher
  null
}

@Suppress("DEPRECATION")
fun createMainHandler(looper: Looper): Handler {
  // If the SDK 28 or above
  if (Build.VERSION.SDK_INT >= 28) {
    // This static method is invoked reflectively with a null receiver, and failures propagate to
    // the caller.
    return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
  }

  // Below SDK 28, call the Handler constructor with the async parameter
  val asyncConstructor = try {
    Handler::class.java.getDeclaredConstructor(
        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
  } catch (e: NoSuchMethodException) {
    // Async constructor unsupported
    return Handler(looper)
  }
  // The callback is null, and true marks messages async.
  return asyncConstructor.newInstance(looper, null, true)
}
