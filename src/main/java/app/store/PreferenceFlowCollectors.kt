/*
 * Turns a stream of whole Preferences snapshots into a stream of one typed setting. Each collector
 * wraps a downstream collector and, for every snapshot it receives, forwards the value under key
 * or defaultValue. A snapshot where only other keys changed still produces an emission.
 * PreferenceStore collects its data through IntFlowCollector for Int settings.
 */
package app.store

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/** Hands downstream the Boolean under key of each Preferences upstream, or defaultValue. */
class BooleanFlowCollector(val downstream: FlowCollector<Any?>, val key: String, val defaultValue: Boolean) : FlowCollector<Any?> {
    /**
     * The cast throws ClassCastException if upstream emits anything but Preferences. An absent key
     * yields defaultValue, e.g. false for a flag that was never written.
     */
    override suspend fun emit(value: Any?) = downstream.emit((value as Preferences)[booleanPreferencesKey(key)] ?: defaultValue)
}

/** As BooleanFlowCollector, for a Double. */
class DoubleFlowCollector(val downstream: FlowCollector<Any?>, val key: String, val defaultValue: Double) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit((value as Preferences)[doublePreferencesKey(key)] ?: defaultValue)
}

/** As BooleanFlowCollector, for a Float. */
class FloatFlowCollector(val downstream: FlowCollector<Any?>, val key: String, val defaultValue: Float) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit((value as Preferences)[floatPreferencesKey(key)] ?: defaultValue)
}

/** As BooleanFlowCollector, for an Int. */
class IntFlowCollector(val downstream: FlowCollector<Any?>, val key: String, val defaultValue: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit((value as Preferences)[intPreferencesKey(key)] ?: defaultValue)
}
