package app.activities;

import android.content.Context;

import com.auto.fairy.ui.activity.MainAdapter;

import app.base.UnitResult;
import app.function.TwoArgFunction;
import kotlin.ResultKt;
import app.store.AppUtils;
import coroutine.context.SuspendCallback;
import coroutine.core.TaskScope;
import app.coroutine.ArityLambda;

/**
 * Coroutine body that tells the adapter the item at index was removed and reports event "18".
 */
public final class RemoveItemCoroutine extends ArityLambda implements TwoArgFunction {

    public final MainAdapter adapter;
    public final int index;
    public final Context context;

    public RemoveItemCoroutine(MainAdapter mainAdapter, int i, Context context, SuspendCallback continuation) {
        super(2, continuation);
        this.adapter = mainAdapter;
        this.index = i;
        this.context = context;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        Context ctx= this.context;
        // Each start gets a fresh copy with the same adapter, index and context. The first
        // argument is ignored.
        RemoveItemCoroutine removeItemCoroutine = new RemoveItemCoroutine(this.adapter, this.index, ctx, continuation);
        return removeItemCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveItemCoroutine m = (RemoveItemCoroutine)create((TaskScope)obj ,(SuspendCallback)obj2);
        UnitResult k= UnitResult.INSTANCE;
        m.invokeSuspend(k);
        return k;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Removal is signalled before the range rebind, so the rows after it refresh their
        // positions.
        this.adapter.notifyItemRemoved(this.index);
        MainAdapter mainAdapter = this.adapter;
        int i = this.index;
        // items.size() must already exclude the removed item. For example, 10 items left with
        // index 3 refreshes 7 rows, positions 3 to 9.
        mainAdapter.notifyItemRangeChanged(i, this.adapter.items.size() - this.index);
        Context ctx= this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ctx, "$ctx");
        AppUtils.reportEventOnce(ctx, "18");
        return UnitResult.INSTANCE;
    }

}
