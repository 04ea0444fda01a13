package coroutine.core

import coroutine.context.ContextElement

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
