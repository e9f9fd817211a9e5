/*
 * Stores a string-to-string map in SharedPreferences as a single JSON string using Gson, and
 * parses it back on read. An absent key reads as an empty map.
 */
package com.news.screens.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class StringMapAdapter : Preference.Adapter<Map<String, @JvmSuppressWildcards String>> {
    private val gsonLazy = lazy { Gson() }
    private val gson by gsonLazy

    /**
     * The anonymous TypeToken subclass keeps the generic Map<String, String> type, which Gson
     * needs to parse the JSON into that shape.
     */
    private val typeLazy = lazy { object : TypeToken<Map<String, String>>() {}.type }
    private val type: Type by typeLazy

    override fun get(key: String, preferences: SharedPreferences): Map<String, String> {
        val json = preferences.getString(key, null) ?: return mapOf()
        // Falls back to an empty map when Gson returns null for the stored string.
        return gson.fromJson<Map<String, String>>(json, type) ?: mapOf()
    }

    override fun set(key: String, value: Map<String, String>, editor: SharedPreferences.Editor) {
        val json = gson.toJson(value)
        editor.putString(key, json)
    }
}
