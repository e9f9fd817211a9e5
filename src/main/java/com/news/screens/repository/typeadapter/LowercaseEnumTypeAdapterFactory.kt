/*
 * Builds two lookup maps from the enum's constants once, when Gson asks for an adapter, and then
 * reads and writes through them. The read map holds each constant's name lowercased, plus its
 * SerializedName value lowercased. The write map holds one output name per constant: the
 * SerializedName value as given if there is one, otherwise the lowercased name. Non-enum types get
 * null, so Gson moves on to its next factory.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads an enum constant from its name in any letter case (or its [SerializedName]); writes it in
 * lower case. An unknown name reads as null.
 */
open class LowercaseEnumTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        @Suppress("UNCHECKED_CAST")
        val rawType = type.rawType as Class<T>
        if (!rawType.isEnum) {
            return null
        }
        val lowercaseToConstant = HashMap<String, T>()
        val constantToName = HashMap<T, String>()
        for (constant in rawType.enumConstants) {
            val name = (constant as Enum<*>).name
            // getField(name) finds the constant's public static field, because that field is where
            // the annotation sits.
            val serializedName = rawType.getField(name).getAnnotation(SerializedName::class.java)?.value
            lowercaseToConstant[name.lowercase()] = constant
            // Both keys point to the same constant. If two constants share a lowercase key, such
            // as Foo and FOO, the one declared later wins.
            serializedName?.let { lowercaseToConstant[it.lowercase()] = constant }
            constantToName[constant] = serializedName ?: name.lowercase()
        }
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                if (value == null) out.nullValue() else out.value(constantToName[value])
            }

            override fun read(reader: JsonReader): T? {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                // Lowercasing the input makes the lookup ignore case: "Red" and "RED" both hit the
                // key "red". A miss returns null without throwing.
                return lowercaseToConstant[reader.nextString().lowercase()]
            }
        }
    }
}
