/*
 * Reads margins written either as a bare number or as an object, and writes them back through
 * Gson's own adapter for Margin. The factory handles only the exact Margin class and wraps the
 * next adapter in Gson's chain in an anonymous adapter whose read chooses a path from the next
 * token.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.Margin

/**
 * GsonAdapterFactory that can parse either number or object for margins.
 */
open class MarginTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != Margin::class.java) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val adapter: TypeAdapter<Margin> = gson.getDelegateAdapter(this, type as TypeToken<Margin>)
        @Suppress("UNCHECKED_CAST")
        return object : TypeAdapter<Margin>() {

            override fun read(reader: JsonReader): Margin? = when (reader.peek()) {
                JsonToken.NUMBER -> {
                    // A number such as 8 sets both top and bottom to 8, and only those two fields
                    // are set from it.
                    val value = reader.nextInt()
                    Margin().apply {
                        top = value
                        bottom = value
                    }
                }
                JsonToken.BEGIN_OBJECT -> adapter.read(reader)
                else -> {
                    // Any other token, including a JSON null, is consumed so the reader stays in
                    // step, and the margin becomes null.
                    reader.skipValue()
                    null
                }
            }

            override fun write(writer: JsonWriter, value: Margin?) {
                adapter.write(writer, value)
            }
        } as TypeAdapter<T>
    }
}
