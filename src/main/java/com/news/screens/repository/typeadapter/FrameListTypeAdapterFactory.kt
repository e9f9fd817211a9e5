package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.news.screens.annotation.Experimental
import com.news.screens.models.base.FrameList
import com.news.screens.models.base.FrameParams
import timber.log.Timber
import java.util.ArrayList

/**
 * [TypeAdapterFactory]-implementation for [FrameList], which reads each item with the adapter of
 * the list's element type and, if [skipInvalidFrames] is set, skips items that the underlying
 * type adapter fails to parse.
 */
@Experimental
class FrameListTypeAdapterFactory(private val skipInvalidFrames: Boolean) : TypeAdapterFactory {

    /**
     * Returning null for every other type lets Gson pass those types on to the next factory.
     */
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != FrameList::class.java) {
            return null
        }

        // Takes the item type from FrameList's Collection supertype, so items are read with
        // whatever adapter Gson has registered for that type.
        val elementType = `$Gson$Types`.getCollectionElementType(type.type, type.rawType)
        val elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType))

        @Suppress("UNCHECKED_CAST")
        return Adapter(gson, elementTypeAdapter as TypeAdapter<FrameParams>) as TypeAdapter<T>?
    }

    private inner class Adapter(
        private val gson: Gson,
        private val elementAdapter: TypeAdapter<FrameParams>
    ) : TypeAdapter<FrameList>() {

        override fun read(`in`: JsonReader): FrameList? {
            // A JSON null gives a null FrameList, not an empty one.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            val frames = ArrayList<FrameParams>()
            `in`.beginArray()
            while (`in`.hasNext()) {
                // Without skipping, the first item that fails to parse aborts the whole list.
                if (!skipInvalidFrames) {
                    frames.add(elementAdapter.read(`in`))
                } else {
                    // The path is taken before the read, so the log names the item that failed.
                    val path = `in`.path
                    try {
                        frames.add(elementAdapter.read(`in`))
                    } catch (e: JsonSyntaxException) {
                        Timber.w(e, "Skipping invalid frame at %s", path)
                    }
                }
            }
            `in`.endArray()

            return FrameList(frames)
        }

        override fun write(out: JsonWriter, value: FrameList) {
            // Writing goes to the next factory's adapter for FrameList, so this factory does not
            // handle its own output.
            val realType = gson.getDelegateAdapter(this@FrameListTypeAdapterFactory, TypeToken.get(FrameList::class.java))
            realType.write(out, value)
        }
    }
}
