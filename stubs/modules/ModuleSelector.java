package modules;

import android.content.Context;

import selection.ModuleSelection;

/**
 * Stand-in for Play services' DynamiteModule.VersionPolicy as app.flow.DynamicProvider names it.
 */
public interface ModuleSelector {
    ModuleSelection select(Context context, String moduleId, VersionSource versions);
}
