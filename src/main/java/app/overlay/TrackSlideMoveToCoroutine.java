/*
 * Suspend block that starts a new track on a RecordDrawWindow at one point. It discards the
 * previous path, moves the pen to the TrackSlideBean's x, y, places the hand marker there and
 * redraws trackView. Later TrackSlideLineToCoroutine blocks draw onward from this point.
 */
package app.overlay;

import com.auto.fairy.bean.RuleBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TrackSlideMoveToCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordDrawWindow this$0;
    public final RuleBean.TrackSlideBean $trackSlide;

    public TrackSlideMoveToCoroutine(RecordDrawWindow recordFloat, RuleBean.TrackSlideBean trackSlideBean, Continuation continuation) {
        super(2, continuation);
        this.this$0 = recordFloat;
        this.$trackSlide = trackSlideBean;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TrackSlideMoveToCoroutine(this.this$0, this.$trackSlide, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        TrackSlideMoveToCoroutine coroutine = (TrackSlideMoveToCoroutine) create((CoroutineScope) p1, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once; it never suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // reset comes first so the previous track is dropped. Without it, moveTo would only open a
        // second contour and the old lines would still be drawn.
        this.this$0.binding.trackView.getPath().reset();
        this.this$0.binding.trackView.getPath().moveTo(this.$trackSlide.getX(), this.$trackSlide.getY());
        this.this$0.binding.trackView.setHandX(this.$trackSlide.getX());
        this.this$0.binding.trackView.setHandY(this.$trackSlide.getY());
        this.this$0.binding.trackView.invalidate();
        return Unit.INSTANCE;
    }
}
