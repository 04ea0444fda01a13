package coroutine.core

import kotlin.coroutines.CoroutineContext.Element
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

internal object DispatcherCaster {

    /**
     * Yields null for elements that are not a CoroutineDispatcher, so it can serve as a filter.
     */
    val DISPATCHER_CAST = { contextElement: Element ->
        contextElement as? CoroutineDispatcher
    }

    val EXECUTOR_DISPATCHER_CAST = { contextElement: Element ->
        contextElement as? ExecutorCoroutineDispatcher
    }
}
