package coroutine.core

import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher as EventLoopTask

internal object DispatcherCaster {

    /**
     * Yields null for elements that are not a BaseDispatcher, so it can serve as a filter.
     */
    val DISPATCHER_CAST = { contextElement: ContextElement ->
        contextElement as? BaseDispatcher
    }

    val EVENT_LOOP_TASK_CAST = { contextElement: ContextElement ->
        contextElement as? EventLoopTask
    }
}
