/*
 * Provides two fold operations over context elements: index 0 joins element strings with commas
 * for toString, and any other index merges an element into an accumulated context, replacing one
 * with the same key.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

class ContextFolder(
  private val index: Int,
) : Function2<Any?, Any?, Any?> {

  override operator fun invoke(p1: Any?, p2: Any?): Any {
    when (index) {
      0 -> {
        val acc = p1 as String
        val element = p2 as CoroutineContext.Element
        return if (acc.isEmpty()) element.toString() else "$acc, $element"
      }

      else -> {
        val acc = p1 as CoroutineContext
        val element = p2 as CoroutineContext.Element
        val removed = acc.minusKey(element.key)
        if (removed === EmptyCoroutineContext)
          return element

        // make sure interceptor is always last in the context
        val interceptor = removed[ContinuationInterceptor] ?: return CombinedContext(element, removed)
        val left = removed.minusKey(ContinuationInterceptor)
        return if (left === EmptyCoroutineContext) CombinedContext(
          interceptor,
          element
        ) else CombinedContext(interceptor, CombinedContext(element, left))
      }
    }
  }


  companion object {
    val STRING_FOLDER = ContextFolder(0)
    val PLUS_FOLDER = ContextFolder(1)
  }
}
