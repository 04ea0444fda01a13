/*
 * Resumption frame for BooleanFlowCollector.emit: it stores the value the coroutine resumes with
 * and re-enters emit, passing itself as the continuation.
 */
package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BooleanFlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BooleanFlowCollector collector;

    public BooleanFlowContinuation(final BooleanFlowCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry. emit gets a null value, since this frame
        // keeps no pending value.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
