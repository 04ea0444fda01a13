package app.moduleinstall;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicReference;

import common.ArgumentChecks;
import app.instance.PayUtils;
import responses.ModuleInstallResult;
import tasks.TaskCompletionSource;

public final class AtomicCallbackStub extends ModuleInstallCallbacksStub {
    public final AtomicReference resultRef;
    public final TaskCompletionSource completer;

    public AtomicCallbackStub(ModuleInstallClient client, AtomicReference resultRef, TaskCompletionSource completer) {
        super();
        this.resultRef = resultRef;
        this.completer = completer;
    }

    @Override
    public final void onInstallResult(Status status, ModuleInstallResult result) {
        if (result != null) {
            this.resultRef.set(result);
        }

        PayUtils.deliverResult(status, null, this.completer);
        if ((status.statusCode > 0) || ((result != null) && (result.finished))) {
            ArgumentChecks.checkNotNullWithMessage(null, "Listener must not be null");
            throw new NullPointerException();
        }
    }
}
