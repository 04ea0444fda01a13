package app.overlay;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import app.ui.ActivityRefreshListener;
import com.auto.fairy.ui.activity.MainActivity;
import com.auto.fairy.ui.activity.MainAdapter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Runs after a rule save. It opens the More panel, shows a toast and refreshes whatever
 * owner.callback points to.
 */
public final class SaveResultContinuation extends SuspendLambda implements Function2 {
    public final ActionHandler owner;

    public SaveResultContinuation(ActionHandler actionHandler, Continuation continuation) {
        super(2, continuation);
        this.owner = actionHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveResultContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs its body at once. The body never suspends, so
        // Unit is returned.
        SaveResultContinuation continuation = (SaveResultContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ActionHandler actionHandler = this.owner;
        // btnMore is clicked only while llMore is GONE (8).
        if (actionHandler.binding.llMore.getVisibility() == 8) {
            actionHandler.binding.btnMore.callOnClick();
        }
        new ToastFloat("保存成功").show();
        ActivityRefreshListener callback = actionHandler.callback;
        if (callback != null) {
            // callback is the panel's release/refresh callback (ActivityRefreshListener).
            ActivityRefreshListener refreshListener = (ActivityRefreshListener) callback;
            int kind = refreshListener.kind;
            Object target = refreshListener.target;
            switch (kind) {
                // Kinds 0 and 1 both refresh MainActivity through onResume, which is skipped once
                // the activity is destroyed. Any other kind treats target as a MainAdapter.
                case 0:
                    {
                        MainActivity mainActivity = (MainActivity) target;
                        if (!mainActivity.isDestroyed()) {
                            mainActivity.onResume();
                        }
                        break;
                    }
                case 1:
                    {
                        MainActivity mainActivity = (MainActivity) target;
                        if (!mainActivity.isDestroyed()) {
                            mainActivity.onResume();
                        }
                        break;
                    }
                default:
                    {
                        MainAdapter mainAdapter = (MainAdapter) target;
                        mainAdapter.onItemClick.invoke();
                        mainAdapter.notifyDataSetChanged();
                        break;
                    }
            }
        }
        return Unit.INSTANCE;
    }
}
