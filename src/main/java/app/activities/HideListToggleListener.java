/*
 * Saves each checked-state change of the switch under the IS_HIDE_LIST preference.
 */
package app.activities;

import android.widget.CompoundButton;

import app.store.PreferenceStore;

public final class HideListToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean enabled) {
        PreferenceStore.writePreference(enabled, "IS_HIDE_LIST");
    }
}
