/*
 * Suspend block that clears the track drawn on a RecordDrawWindow: it empties the path, sets the
 * hand position to -1, -1, and redraws both trackView and pointView. Nothing in the body suspends,
 * so one invokeSuspend call completes it.
 */
package app.overlay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetHandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordDrawWindow this$0;

    public ResetHandCoroutine(RecordDrawWindow recordFloat, Continuation continuation) {
        super(2, continuation);
        this.this$0 = recordFloat;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same window; the value argument is
        // ignored.
        return new ResetHandCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        ResetHandCoroutine coroutine = (ResetHandCoroutine) create((CoroutineScope) p1, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body at once and returns Unit rather than a suspension marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.this$0.binding.trackView.getPath().reset();
        this.this$0.binding.trackView.setHandX(-1.0f);
        this.this$0.binding.trackView.setHandY(-1.0f);
        this.this$0.binding.trackView.invalidate();
        this.this$0.binding.pointView.invalidate();
        return Unit.INSTANCE;
    }
}
