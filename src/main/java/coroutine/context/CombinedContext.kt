/*
 * Holds a coroutine context as a left-leaning chain: each node keeps one element plus everything
 * added before it on its left, ending in a plain element. Lookups and removals walk from the
 * newest element leftward, fold visits elements oldest first, and addition is handed to
 * CoroutineUtils.plus.
 */
package coroutine.context

import common.CoroutineUtils
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
  private val element: CoroutineContext.Element,
  private val left: CoroutineContext,
) : CoroutineContext, Serializable {

  private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CombinedContext) return false

    // quick rejects
    var size = 2
    var cur: CombinedContext = other
    while (true) {
      size++
      val next = cur.left
      if (next !is CombinedContext) break
      cur = next
    }

    var ownSize = 2
    var ownCur: CombinedContext? = this
    while (true) {
      ownSize++
      val next = ownCur!!.left
      if (next !is CombinedContext) break
      ownCur = next
    }

    if (ownSize != size) return false

    var index = this
    while (true) {
      if (!other.contains(index.element)) return false
      val next = index.left
      if (next !is CombinedContext) break
      index = next
    }
    // The last left is the chain's oldest element, which the loop above never checked.
    return other.contains(index.left as CoroutineContext.Element)
  }


  override fun hashCode(): Int = left.hashCode() + element.hashCode()

  override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
    var cur = this
    while (true) {
      val r = cur.element[key]
      if (r != null) return r

      val nextL = cur.left
      if (nextL is CombinedContext) {
        cur = nextL
        continue
      }
      return nextL[key]
    }
  }


  override fun plus(context: CoroutineContext): CoroutineContext = CoroutineUtils.plus(this, context)

  override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
    operation(left.fold(initial, operation), element)

  /**
   * Only changed nodes are rebuilt: if the left part comes back unchanged this node is reused, and
   * if it becomes empty the lone element stands for the whole context.
   */
  override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
    if (element[key] != null) return left
    val newL: CoroutineContext = left.minusKey(key)
    return when {
      newL === left -> this
      newL === EmptyCoroutineContext -> element
      else -> CombinedContext(element, newL)
    }
  }

  override fun toString(): String =
    "[" +
        fold("", ContextFolder.STRING_FOLDER) +
        "]"


}
