/*
 * Coroutine body that queries rules through the Room DAO from DbMgr and publishes the list on the
 * view model's LiveData. create and invoke follow the usual pattern: a fresh copy per
 * continuation, run at once with Unit.
 */
package app.activities;

import app.coroutine.ArityLambda;
import kotlin.ResultKt;
import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.room.DbMgr;
import com.auto.fairy.ui.activity.MainVm;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;

public final class RuleLoader extends ArityLambda implements Function2<Object, Object, Object> {
    public final MainVm viewModel;

    public RuleLoader(MainVm viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new RuleLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RuleLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The query runs on whatever thread executes this coroutine, so the dispatcher used to
        // launch it decides which thread blocks.
        List<RuleBean> rules = DbMgr.INSTANCE.getRuleDao().findRules();
        // Unlike setValue, postValue may be called off the main thread. Observers receive the list
        // later on the main thread, and only the last value posted before that dispatch is
        // delivered.
        viewModel.statusLiveData.postValue(rules);
        return Unit.INSTANCE;
    }
}
