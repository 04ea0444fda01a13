/*
 * Opens the app's settings DataStore lazily and offers blocking read and write calls over it.
 * readPreference builds a typed flow with preferenceFlow and waits for its first value.
 * writePreference picks a typed edit and waits for it to finish. Both block the calling thread
 * through runBlocking, so each call waits on file access.
 */
package app.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.auto.fairy.App
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The app's settings, kept in a DataStore file: read and written by key, with the default's type
 * choosing the preference type (Boolean, Int, Long, Float, Double or String).
 */
object PreferenceStore {
    private var owner: Context? = null
    private lateinit var store: DataStore<Preferences>

    /** The settings of the running App (a new App, as in each test, opens its own file). */
    val dataStore: DataStore<Preferences>
        @Synchronized get() {
            // A different App.instance than the one recorded in owner opens a new store on that
            // App's settings file, while the same instance gets the cached store. @Synchronized
            // keeps two threads from creating stores at once.
            if (owner !== App.instance) {
                owner = App.instance
                store = PreferenceDataStoreFactory.create { App.instance.preferencesDataStoreFile("settings") }
            }
            return store
        }

    /**
     * The default's runtime type picks the key type: readPreference(0, "EVENT_5") reads an Int key
     * and returns 0 while it is unset.
     */
    @JvmStatic
    fun <T> readPreference(default: T, key: String): T = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (preferenceFlow(default, key) as Flow<T>).first()
    }

    @JvmStatic
    fun <T> writePreference(value: T, key: String) {
        // Boolean, Int, Long, Float and Double keep their type. Anything else, including null, is
        // stored as its toString() text, so null becomes "null".
        val set: Any = when (value) {
            is Boolean -> SetBooleanPreference(key, value, null)
            is Int -> SetIntPreference(key, value, null)
            is Long -> SetLongPreference(key, value, null)
            is Float -> SetFloatPreference(key, value, null)
            is Double -> SetDoublePreference(key, value, null)
            else -> SetStringPreference(key, value.toString(), null)
        }
        // Each Set* value is handed to edit as its transform, so it has to be a suspend
        // (MutablePreferences) -> Unit. The cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        runBlocking { dataStore.edit(set as suspend (MutablePreferences) -> Unit) }
    }

    /**
     * The branch is chosen by the default's runtime type. A null default falls to the String
     * branch and returns null for an absent key.
     */
    private fun preferenceFlow(default: Any?, key: String): Flow<Any?> {
        val data = dataStore.data
        return when (default) {
            is Boolean -> BooleanPreferenceFlow(data, key, default)
            is Int -> flow { data.collect(IntFlowCollector(this, key, default)) }
            is Long -> data.map { it[longPreferencesKey(key)] ?: default }
            is Float -> FloatPreferenceFlow(data, key, default)
            is Double -> DoublePreferenceFlow(data, key, default)
            else -> data.map { it[stringPreferencesKey(key)] ?: default }
        }
    }
}
