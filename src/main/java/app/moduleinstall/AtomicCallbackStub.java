/*
 * Receives a module-install result over Binder and hands it on in two ways. Any non-null result is
 * kept in a shared AtomicReference. The status then completes a TaskCompletionSource that carries
 * no value, so a holder of the same reference reads the stored result separately from the task.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.internal.TaskUtil;
import responses.ModuleInstallResult;
import com.google.android.gms.tasks.TaskCompletionSource;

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
            // The result is stored before the task is completed, so code reacting to completion
            // already sees it; a null result leaves any earlier value in place.
            this.resultRef.set(result);
        }

        TaskUtil.setResultOrApiException(status, null, this.completer);
        if ((status.getStatusCode() > 0) || ((result != null) && (result.finished))) {
            Preconditions.checkNotNull(null, "Listener must not be null");
            throw new NullPointerException();
        }
    }
}
