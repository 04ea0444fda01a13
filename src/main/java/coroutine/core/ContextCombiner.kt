/*
 * Two fold operators: PLUS adds an element to a context, and AND returns its state unchanged.
 */
package coroutine.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element

internal object ContextCombiner {

    val PLUS = { left: CoroutineContext, right: Element ->
        // 添加到左边的上下文的集合
        left.plus(right)
    }
    val AND: (Boolean, Element) -> Boolean = { state, right ->
        state
    }

}
