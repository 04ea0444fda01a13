/*
 * Completes a task straight from an install callback: a successful status sets the task's result
 * to the delivered ModuleInstallResult, while a failing status fails the task with an API
 * exception.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.internal.TaskUtil;
import responses.ModuleInstallResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCallbackStub extends ModuleInstallCallbacksStub {
    public final TaskCompletionSource completer;

    public TaskCallbackStub(TaskCompletionSource completer) {
        super();
        this.completer = completer;
    }

    @Override
    public final void onInstallResult(Status status, ModuleInstallResult result) {
        TaskUtil.setResultOrApiException(status, result, this.completer);
    }
}
