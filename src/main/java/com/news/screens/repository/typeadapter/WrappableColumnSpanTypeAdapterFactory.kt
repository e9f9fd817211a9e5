/*
 * Reads a column span from a string, an object or any other JSON value, and writes it back as a
 * string. A string goes to parse, which trims and lowercases it and chooses the unit by its
 * suffix. An object goes to Gson's next adapter for the class. Any other token is skipped and read
 * as null. Writing switches on the span's type.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.WrappableColumnSpan
import timber.log.Timber

/**
 * Reads a [WrappableColumnSpan] from a string such as "2cw", "120dp" or "intrinsic", or from its
 * object form; writes the string form.
 */
open class WrappableColumnSpanTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Only the exact class matches; other types get null, so Gson tries its further factories.
        if (type.rawType != WrappableColumnSpan::class.java) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val adapter: TypeAdapter<WrappableColumnSpan> = gson.getDelegateAdapter(this, type as TypeToken<WrappableColumnSpan>)
        @Suppress("UNCHECKED_CAST")
        return object : TypeAdapter<WrappableColumnSpan>() {
            override fun read(reader: JsonReader): WrappableColumnSpan? = when (reader.peek()) {
                JsonToken.STRING -> parse(reader.nextString())
                JsonToken.BEGIN_OBJECT -> adapter.read(reader)
                else -> {
                    // skipValue consumes the token, so the reader stays in step with the rest of
                    // the document. For example, a bare number 2 (not the string "2") is skipped
                    // and gives null.
                    reader.skipValue()
                    null
                }
            }

            override fun write(writer: JsonWriter, value: WrappableColumnSpan?) {
                when (value?.type) {
                    null -> writer.nullValue()
                    WrappableColumnSpan.Type.Intrinsic -> writer.value("intrinsic")
                    // The float is written as Kotlin prints it: a span of 2 comes out as "2.0cw",
                    // and parse reads that back to the same value.
                    WrappableColumnSpan.Type.Cw -> writer.value("${value.value}cw")
                    WrappableColumnSpan.Type.Dp -> writer.value("${value.value}dp")
                }
            }
        } as TypeAdapter<T>
    }

    private fun parse(text: String): WrappableColumnSpan? {
        // Trimming and lowercasing come before the checks: " 120DP " becomes "120dp", which gives
        // a Dp span of 120f.
        val value = text.trim().lowercase()
        return try {
            when {
                value == "intrinsic" -> WrappableColumnSpan(WrappableColumnSpan.Type.Intrinsic, 0f)
                // dropLast(2) removes the suffix: "2cw" gives 2f. With "xcw", "x".toFloat()
                // throws, and the catch below returns null.
                value.endsWith("cw") -> WrappableColumnSpan(WrappableColumnSpan.Type.Cw, value.dropLast(2).toFloat())
                value.endsWith("dp") -> WrappableColumnSpan(WrappableColumnSpan.Type.Dp, value.dropLast(2).toFloat())
                else -> WrappableColumnSpan(WrappableColumnSpan.Type.Cw, value.toFloat())
            }
        } catch (e: NumberFormatException) {
            Timber.e(e)
            null
        }
    }
}
