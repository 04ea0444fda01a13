package coroutine.core

import coroutine.context.ContextCollection
import coroutine.context.ContextElement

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
