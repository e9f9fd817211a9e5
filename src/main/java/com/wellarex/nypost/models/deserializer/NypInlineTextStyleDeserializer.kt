/*
 * Parses an InlineTextStyle with a plain Gson. If the JSON object also has a "newTextStyle" field
 * that parses as a TextStyle, a TextStyle copied from it becomes the style's textStyle. A bad
 * inline style gives a default InlineTextStyle. Non-object input, or a field that is missing or
 * unparsable, leaves the parsed textStyle as it was.
 */
package com.wellarex.nypost.models.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.news.screens.models.styles.InlineTextStyle
import com.news.screens.models.styles.TextStyle
import java.lang.reflect.Type

class NypInlineTextStyleDeserializer : JsonDeserializer<InlineTextStyle> {

    companion object {
        private const val NYP_INLINE_NEW_FIELD = "newTextStyle"
    }

    private val gson: Gson = Gson()

    private fun JsonElement.getSafeJsonObject(): JsonObject? {
        return runCatching {
            this.asJsonObject
        }.getOrNull()
    }

    /**
     * getOrDefault takes its argument eagerly, so an InlineTextStyle() is built on every call,
     * even when parsing succeeds.
     */
    private fun JsonElement.toInlineTextStyle(): InlineTextStyle {
        return runCatching {
            gson.fromJson(this, InlineTextStyle::class.java)
        }.getOrDefault(InlineTextStyle())
    }

    private fun JsonElement.toTextStyle(): TextStyle? {
        return runCatching {
            gson.fromJson(this, TextStyle::class.java)
        }.getOrNull()
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): InlineTextStyle {
        val inlineTextStyle = json.toInlineTextStyle()

        json.getSafeJsonObject()
                ?.get(NYP_INLINE_NEW_FIELD)
                ?.toTextStyle()
                ?.also { inlineTextStyle.textStyle = TextStyle(it) }

        return inlineTextStyle
    }
}
