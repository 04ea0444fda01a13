package app.moduleinstall;

import com.google.android.gms.common.api.Status;

import app.instance.PayUtils;
import responses.ModuleInstallResult;
import tasks.TaskCompletionSource;

public final class TaskCallbackStub extends ModuleInstallCallbacksStub {
    public final TaskCompletionSource completer;

    public TaskCallbackStub(TaskCompletionSource completer) {
        super();
        this.completer = completer;
    }

    @Override
    public final void onInstallResult(Status status, ModuleInstallResult result) {
        PayUtils.deliverResult(status, result, this.completer);
    }
}
