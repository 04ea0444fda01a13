package app.module;

import android.content.Context;

import app.selection.SelectionResult;

/**
 * Stand-in for Play services' DynamiteModule.VersionPolicy as app.common.ServiceProvider names it.
 */
public interface VersionPolicy {
    SelectionResult queryModuleVersion(Context context, String moduleId, VersionSource versions);
}
