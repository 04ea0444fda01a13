/*
 * Coroutine body that shows the privacy dialog over the splash activity. create returns a fresh
 * copy bound to a new continuation. invoke builds such a copy and runs its invokeSuspend at once
 * with Unit. invokeSuspend then shows PrivacyDialog under the tag "privacy", passing an
 * ActivityLambda on the same activity.
 */
package app.activities;

import app.coroutine.ArityLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.auto.fairy.ui.activity.SplashActivity;
import com.auto.fairy.ui.dialog.PrivacyDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PrivacyDialogShower extends ArityLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public PrivacyDialogShower(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new PrivacyDialogShower(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PrivacyDialogShower) create((CoroutineScope) coroutineScope, (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result handed in by the coroutine machinery is thrown here, and the dialog is
        // not shown.
        ResultKt.throwOnFailure(result);
        new PrivacyDialog(new ActivityLambda(this.activity, 2))
            .show(this.activity.getSupportFragmentManager(), "privacy");
        return Unit.INSTANCE;
    }
}
