/*
 * Turns single SharedPreferences entries into cold Kotlin flows, one extension per value type, all
 * built the same way. Each collection first emits the value stored under the key, then emits again
 * whenever a change listener reports that key. The listener is registered when collection starts
 * and unregistered when the collector stops, so every active collector holds its own listener.
 */
package com.news.screens.util.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

fun SharedPreferences.getBooleanFlow(key: String, defaultValue: Boolean = false): Flow<Boolean> {
    return callbackFlow {
        // The listener hears changes to every key in this file, so it filters by key; a null
        // changedKey never equals the non-null key and is ignored.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, changedKey ->
            if (changedKey == key) {
                // trySend is used because the listener is a plain callback, not a coroutine; it
                // re-reads the value, so a removed key emits defaultValue.
                trySend(sharedPreferences.getBoolean(changedKey, defaultValue))
            }
        }
        registerOnSharedPreferenceChangeListener(listener)
        // awaitClose suspends the producer until the collector stops, then unregisters; without it
        // the block would end and close the flow at once.
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }.onStart {
        // Runs before the producer block, so collectors get the stored value first, e.g. a stored
        // true emits true even if the key never changes.
        emit(getBoolean(key, defaultValue))
    }
}
fun SharedPreferences.getFloatFlow(key: String, defaultValue: Float = 0f): Flow<Float> {
    return callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, changedKey ->
            if (changedKey == key) {
                trySend(sharedPreferences.getFloat(changedKey, defaultValue))
            }
        }
        registerOnSharedPreferenceChangeListener(listener)
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }.onStart {
        emit(getFloat(key, defaultValue))
    }
}
fun SharedPreferences.getIntFlow(key: String, defaultValue: Int = 0): Flow<Int> {
    return callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, changedKey ->
            if (changedKey == key) {
                // If the key holds a non-int value, getInt throws here instead of emitting.
                trySend(sharedPreferences.getInt(changedKey, defaultValue))
            }
        }
        registerOnSharedPreferenceChangeListener(listener)
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }.onStart {
        emit(getInt(key, defaultValue))
    }
}
fun SharedPreferences.getLongFlow(key: String, defaultValue: Long = 0L): Flow<Long> {
    return callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, changedKey ->
            if (changedKey == key) {
                trySend(sharedPreferences.getLong(changedKey, defaultValue))
            }
        }
        registerOnSharedPreferenceChangeListener(listener)
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }.onStart {
        emit(getLong(key, defaultValue))
    }
}
fun SharedPreferences.getStringFlow(key: String, defaultValue: String = ""): Flow<String> {
    return callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, changedKey ->
            if (changedKey == key) {
                // getString is nullable in Kotlin, so the elvis keeps the flow non-null, e.g. a
                // missing key with default "" emits "".
                trySend(sharedPreferences.getString(changedKey, defaultValue)?: defaultValue)
            }
        }
        registerOnSharedPreferenceChangeListener(listener)
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }.onStart {
        emit(getString(key, defaultValue)?: defaultValue)
    }
}
fun SharedPreferences.getStringSetFlow(key: String, defaultValue: Set<String> = emptySet()): Flow<Set<String>> {
    return callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, changedKey ->
            if (changedKey == key) {
                trySend(sharedPreferences.getStringSet(changedKey, defaultValue)?: defaultValue)
            }
        }
        registerOnSharedPreferenceChangeListener(listener)
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }.onStart {
        // A missing key emits defaultValue, by default the empty set.
        emit(getStringSet(key, defaultValue)?: defaultValue)
    }
}
