package coroutine.core

import kotlin.coroutines.CoroutineContext as ContextCollection
import kotlin.coroutines.CoroutineContext.Element as ContextElement

internal object ContextCombiner {

    val PLUS = { left: ContextCollection, right: ContextElement ->
        // 添加到左边的上下文的集合
        left.plus(right)
    }
    /**
     * Ignores the element and passes the accumulated state through unchanged.
     */
    val AND: (Boolean, ContextElement) -> Boolean = { state, right ->
        state
    }

}
