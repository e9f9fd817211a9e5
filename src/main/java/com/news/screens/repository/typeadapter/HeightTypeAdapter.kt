package com.news.screens.repository.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.Height
import timber.log.Timber

/**
 * Gson Json Adapter for the [Height] object.
 */
open class HeightTypeAdapter : TypeAdapter<Height>() {

    /**
     * @return an instance of [Height] or null
     */
    override fun read(reader: JsonReader): Height? {
        // Only a string token is parsed; every other token gives null.
        if (reader.peek() == JsonToken.STRING) {
            return try {
                Height(reader.nextString())
            } catch (e: Exception) {
                Timber.e(e)
                null
            }

        }
        reader.skipValue()
        return null
    }

    /**
     * Writes the height as a string with its unit suffix, or a JSON null for a null height.
     */
    override fun write(writer: JsonWriter, height: Height?) {
        height?.run {
            when {
                isIntrinsic -> writer.value("intrinsic")
                // For example, number 50 with the container-height unit is written as "50ch".
                isContainerHeight -> writer.value("${number}ch")
                isFrameWidth -> writer.value("${number}tw")
                isDPHeight -> writer.value("${number}dp")
                else -> Timber.d("Unknown unit for height-value: $number $unit")
            }
        } ?: writer.nullValue()
    }
}
