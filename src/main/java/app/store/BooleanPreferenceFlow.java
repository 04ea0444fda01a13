/*
 * Each collect call builds a new wrapper collector, so separate collections share no collector
 * state; key and defaultValue stay fixed for the object's life.
 */
package app.store;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects upstream through a BooleanFlowCollector built from the downstream collector, key and
 * defaultValue.
 */
public final class BooleanPreferenceFlow implements Flow {
    public final String key;
    public final boolean defaultValue;
    public final Flow upstream;

    public BooleanPreferenceFlow(final Flow upstream, final String key, final boolean defaultValue) {
        this.upstream = upstream;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        final Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        final Object invokeSuspend;
        final BooleanFlowCollector booleanFlowCollector = new BooleanFlowCollector(collector, this.key, this.defaultValue);
        // The caller's continuation goes straight to upstream, so a suspension resumes the caller
        // directly. COROUTINE_SUSPENDED must be passed back unchanged to signal that suspension;
        // any other upstream result is reported as Unit.
        if (this.upstream.collect(booleanFlowCollector, continuation) == coroutine_SUSPENDED) {
            invokeSuspend = coroutine_SUSPENDED;
        } else {
            invokeSuspend = Unit.INSTANCE;
        }
        return invokeSuspend;
    }
}
