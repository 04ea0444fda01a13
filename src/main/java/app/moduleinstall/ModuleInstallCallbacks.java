/*
 * Binder interface with one callback that delivers an install outcome as a Status plus an optional
 * result.
 */
package app.moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

import responses.ModuleInstallResult;

public interface ModuleInstallCallbacks extends IInterface {
    void onInstallResult(Status status, ModuleInstallResult result);
}
