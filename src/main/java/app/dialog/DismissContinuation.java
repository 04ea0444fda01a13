package app.dialog;

import app.coroutine.ArityLambda;
import app.functions.Function2;
import app.lang.Unit;
import app.log2.CoroutineLauncher;

import coroutine.context.Continuation;
import coroutine.core.CoroutineScope;

public final class DismissContinuation extends ArityLambda implements Function2 {
    public final ActionDialog dialog;

    public DismissContinuation(ActionDialog actionDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = actionDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DismissContinuation(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DismissContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineLauncher.throwOnFailure(result);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
