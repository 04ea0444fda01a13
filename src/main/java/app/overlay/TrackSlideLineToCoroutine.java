/*
 * Suspend block that extends the track drawn on a RecordDrawWindow by one point: a straight
 * segment to the TrackSlideBean's x, y, with the hand marker moved there and trackView redrawn. It
 * adds to the current contour, so it depends on an earlier TrackSlideMoveToCoroutine for the first
 * point. Android's Path starts a contour at (0, 0) when lineTo comes without a moveTo.
 */
package app.overlay;

import com.auto.fairy.bean.RuleBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TrackSlideLineToCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordDrawWindow this$0;
    public final RuleBean.TrackSlideBean $trackSlide;

    public TrackSlideLineToCoroutine(RecordDrawWindow recordFloat, RuleBean.TrackSlideBean trackSlideBean, Continuation continuation) {
        super(2, continuation);
        this.this$0 = recordFloat;
        this.$trackSlide = trackSlideBean;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance keeps the same window and point.
        return new TrackSlideLineToCoroutine(this.this$0, this.$trackSlide, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        TrackSlideLineToCoroutine coroutine = (TrackSlideLineToCoroutine) create((CoroutineScope) p1, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        // Runs the body at once; it never suspends.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only trackView is invalidated; pointView is left as it was drawn.
        this.this$0.binding.trackView.getPath().lineTo(this.$trackSlide.getX(), this.$trackSlide.getY());
        this.this$0.binding.trackView.setHandX(this.$trackSlide.getX());
        this.this$0.binding.trackView.setHandY(this.$trackSlide.getY());
        this.this$0.binding.trackView.invalidate();
        return Unit.INSTANCE;
    }
}
