package app.module;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Stand-in for Play services' DynamiteModule.VersionPolicy as app.common.ServiceProvider names it
 * (Play services names the members of the versions it reads obfuscated); it gives Play services'
 * own SelectionResult.
 */
public interface VersionPolicy {
    DynamiteModule.VersionPolicy.SelectionResult queryModuleVersion(Context context, String moduleId, VersionSource versions);
}
