/*
 * Parses a TextStyle with a plain Gson, then sets lineSpacing from "androidLineSpacing" when that
 * field reads as a float, overriding anything Gson filled. A bad style gives a default TextStyle.
 * A missing field, non-object input or a non-numeric value leaves lineSpacing as parsed.
 */
package com.wellarex.nypost.models.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.news.screens.models.styles.TextStyle
import java.lang.reflect.Type

class NypTextStyleDeserializer : JsonDeserializer<TextStyle> {
    companion object {
        private const val ANDROID_LINE_SPACING_FIELD = "androidLineSpacing"
    }

    private val gson: Gson = Gson()

    /**
     * A numeric string such as "1.5" also reads as 1.5f. Objects, JSON null and non-numeric
     * strings throw inside asFloat and become null here.
     */
    private fun JsonElement.getSafeFloat(): Float? {
        return runCatching {
            this.asFloat
        }.getOrNull()
    }

    private fun JsonElement.getSafeJsonObject(): JsonObject? {
        return runCatching {
            this.asJsonObject
        }.getOrNull()
    }

    private fun JsonElement.toTextStyle(): TextStyle {
        return runCatching {
            gson.fromJson(this, TextStyle::class.java)
        }.getOrDefault(TextStyle())
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TextStyle {
        val textStyle = json.toTextStyle()

        json.getSafeJsonObject()
                ?.get(ANDROID_LINE_SPACING_FIELD)
                ?.getSafeFloat()
                ?.also { textStyle.lineSpacing = it }

        return textStyle
    }
}
