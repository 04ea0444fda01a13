/*
 * Coroutine body that dismisses an ActionDialog when it runs. invoke takes a scope and a
 * completion, makes a fresh instance through create and runs invokeSuspend on it right away.
 * invokeSuspend rethrows a failed result; otherwise it dismisses the dialog and returns Unit.
 */
package app.dialog;

import app.coroutine.ArityLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DismissContinuation extends ArityLambda implements Function2<Object, Object, Object> {
    public final ActionDialog dialog;

    public DismissContinuation(ActionDialog actionDialog, Continuation continuation) {
        // Arity 2 matches the two arguments of invoke.
        super(2, continuation);
        this.dialog = actionDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the dialog is carried over to the new instance.
        return new DismissContinuation(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // scope must be a CoroutineScope and completion a Continuation, or the casts throw.
        return ((DismissContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is thrown here, before the dialog is touched.
        ResultKt.throwOnFailure(result);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
