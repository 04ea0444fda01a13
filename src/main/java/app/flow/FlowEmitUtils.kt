/*
 * Emits one value to a collector, then throws AbortFlowException holding that collector to stop
 * collection.
 */
package app.flow

import app.exceptions.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 向收集器发送一个值，然后抛出 AbortFlowException 中止流的收集。
 */
suspend fun emitValue(collector: FlowCollector<Any?>, value: Any?) {
    collector.emit(value)
    throw AbortFlowException(collector)
}
