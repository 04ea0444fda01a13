/*
 * Coroutine body, of arity 2, that tells MainAdapter the item at index was removed, rebinds the
 * rows after it and reports an event. create copies the captured adapter, index and context into a
 * new instance bound to the given continuation; invoke builds that copy and runs its body straight
 * away.
 */
package app.activities;

import android.content.Context;

import com.auto.fairy.ui.activity.MainAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.store.AppUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.ArityLambda;

public final class RemoveItemCoroutine extends ArityLambda implements Function2<Object, Object, Object> {

    public final MainAdapter adapter;
    public final int index;
    public final Context context;

    public RemoveItemCoroutine(MainAdapter mainAdapter, int i, Context context, Continuation continuation) {
        super(2, continuation);
        this.adapter = mainAdapter;
        this.index = i;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context ctx= this.context;
        RemoveItemCoroutine removeItemCoroutine = new RemoveItemCoroutine(this.adapter, this.index, ctx, continuation);
        return removeItemCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend is called directly with Unit and its return is not passed back, so invoke
        // always answers Unit.
        RemoveItemCoroutine m = (RemoveItemCoroutine)create((CoroutineScope)obj ,(Continuation)obj2);
        Unit k= Unit.INSTANCE;
        m.invokeSuspend(k);
        return k;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.adapter.notifyItemRemoved(this.index);
        MainAdapter mainAdapter = this.adapter;
        int i = this.index;
        // The item count is items.size() minus index: with 5 items and index 2, positions 2 to 4
        // are rebound so they show their new positions.
        mainAdapter.notifyItemRangeChanged(i, this.adapter.items.size() - this.index);
        Context ctx= this.context;
        AppUtils.reportEvent(ctx, "18");
        return Unit.INSTANCE;
    }

}
