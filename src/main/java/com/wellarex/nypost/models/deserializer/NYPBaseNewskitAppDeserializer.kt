/*
 * Builds an NYPBaseNewskitApp from JSON with Gson, then replaces its theme with the object under
 * "redesignTheme" when that field parses as a Theme. Failures do not throw: unreadable JSON gives
 * a default NYPBaseNewskitApp, and a missing field, a bad field or non-object input keeps the
 * theme Gson filled.
 */
package com.wellarex.nypost.models.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.news.screens.models.base.Theme
import com.wellarex.nypost.NYPBaseNewskitApp
import java.lang.reflect.Type

class NYPBaseNewskitAppDeserializer : JsonDeserializer<NYPBaseNewskitApp> {

    companion object {
        private const val NYP_REDESIGN_THEME_FIELD = "redesignTheme"
    }

    /**
     * This Gson has no registered adapters, so parsing the app here does not call this
     * deserializer again.
     */
    private val gson = Gson()

    private fun JsonElement.getSafeJsonObject(): JsonObject? {
        return runCatching {
            this.asJsonObject
        }.getOrNull()
    }

    private fun JsonElement.toTheme(): Theme? {
        return runCatching {
            gson.fromJson(this, Theme::class.java)
        }.getOrNull()
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): NYPBaseNewskitApp {
        val nypBaseNewsKitApp = runCatching {
            gson.fromJson(json, NYPBaseNewskitApp::class.java)
        }.getOrDefault(NYPBaseNewskitApp())

        json
            ?.getSafeJsonObject()
            ?.get(NYP_REDESIGN_THEME_FIELD)
            ?.toTheme()
            ?.also { nypBaseNewsKitApp.theme = it }

        return nypBaseNewsKitApp
    }
}
