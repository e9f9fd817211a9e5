package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.LegacyFrameStyle
import java.io.IOException

/**
 * A [TypeAdapterFactory] for supporting [FrameStyle] and [LegacyFrameStyle].
 *
 * If in legacy mode, two delegates will be loaded: one for the base-class [FrameStyle], and another
 * for [LegacyFrameStyle]. When trying to read from JSON, the legacy-adapter will be used, and when
 * writing to JSON, the same default adapter will be used.
 *
 * If not in legacy mode, only the delegate for [FrameStyle] is needed.
 */
open class FrameStyleTypeAdapterFactory(protected val legacyMode: Boolean) : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != FrameStyle::class.java) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val defaultAdapter = gson.getDelegateAdapter(this, type) as TypeAdapter<FrameStyle>
        val result = if (legacyMode) {
            // This factory only matches FrameStyle exactly, so the delegate here is Gson's
            // ordinary adapter for LegacyFrameStyle.
            val legacyAdapter = gson.getDelegateAdapter(this, TypeToken.get(LegacyFrameStyle::class.java))
            @Suppress("UNCHECKED_CAST")
            LegacyAdapter(defaultAdapter, legacyAdapter as TypeAdapter<LegacyFrameStyle>)
        } else {
            Adapter(defaultAdapter)
        }
        @Suppress("UNCHECKED_CAST")
        return result as TypeAdapter<T>
    }

    protected abstract class BaseAdapter(protected val delegate: TypeAdapter<FrameStyle>) : TypeAdapter<FrameStyle>() {

        /**
         * Writing always uses the FrameStyle delegate, even in legacy mode, so output never has
         * the legacy shape it was read from.
         */
        override fun write(writer: JsonWriter, frameStyle: FrameStyle?) {
            delegate.write(writer, frameStyle)
        }
    }

    protected open class Adapter(delegate: TypeAdapter<FrameStyle>) : BaseAdapter(delegate) {

        @Throws(IOException::class)
        override fun read(reader: JsonReader): FrameStyle? {
            return delegate.read(reader)
        }
    }

    protected open class LegacyAdapter(delegate: TypeAdapter<FrameStyle>,
                                       protected val legacyDelegate: TypeAdapter<LegacyFrameStyle>)
        : BaseAdapter(delegate) {

        @Throws(IOException::class)
        override fun read(reader: JsonReader): FrameStyle? {
            // The JSON is read in the legacy shape and then converted; a null from the delegate
            // stays null.
            val legacyStyle = legacyDelegate.read(reader)
            return legacyStyle?.toFrameStyle()
        }
    }
}
