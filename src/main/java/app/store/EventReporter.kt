package app.store

import android.content.Context

/**
 * The app's usage events (ids "2" ... "41"), counted on the device: each event adds one to the
 * count kept in PreferenceStore under "EVENT_<id>". Nothing is sent anywhere.
 */
object EventReporter {

    @JvmStatic
    fun onEvent(context: Context, id: String) {
        val key = "EVENT_$id"
        synchronized(this) {
            PreferenceStore.writePreference(PreferenceStore.readPreference(0, key) + 1, key)
        }
    }
}
