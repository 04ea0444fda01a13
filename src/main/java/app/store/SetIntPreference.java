/*
 * A suspend lambda that writes one int under key. invoke needs a MutablePreferences and a
 * Continuation. It uses create to make a bound copy of this template carrying key and value, then
 * executes that copy synchronously with Unit. Its body rethrows any failed Result, sets the int
 * key and returns Unit.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.coroutine.ArityLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetIntPreference extends ArityLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final int value;

    /**
     * Stays null on the template built by the constructor; create assigns it on each copy before
     * the body runs.
     */
    public Object preferences;

    public SetIntPreference(final String key, final int value, final Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(final Object preferences, final Continuation continuation) {
        final SetIntPreference lambda = new SetIntPreference(this.key, this.value, continuation);
        lambda.preferences = preferences;
        return lambda;
    }

    @Override
    public final Object invoke(final Object p, final Object p2) {
        return ((SetIntPreference) create((MutablePreferences) p, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) preferences).set(PreferencesKeys.intKey(key), value);
        return Unit.INSTANCE;
    }
}
