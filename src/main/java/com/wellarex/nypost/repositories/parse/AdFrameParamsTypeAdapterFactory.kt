/*
 * Wraps Gson's normal handling of AdFrameParams so that every instance read from JSON comes back
 * with portraitLayoutID set to "ignoreMarginAd", whatever the JSON held, while writing passes
 * through unchanged. For any other type the factory returns null, so Gson moves on to its other
 * factories.
 */
package com.wellarex.nypost.repositories.parse

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.sylavel.newskit.data.api.model.AdFrameParams

class AdFrameParamsTypeAdapterFactory:TypeAdapterFactory {
    override fun <T:Any?>create(gson:Gson, type:TypeToken<T>): TypeAdapter<T>? {
        var adapter:TypeAdapter<T>? = null
        // getDelegateAdapter skips this factory, so the wrapped adapter is the one Gson would
        // otherwise have chosen, and create does not call itself again.
        if (type.getRawType()==AdFrameParams::class.java) {
            //noinspection unchecked
            adapter = gson.getDelegateAdapter<AdFrameParams>(this,type as TypeToken<AdFrameParams>)?.let { AdFrameParamsTypeAdapter(it) } as TypeAdapter<T>?
        }
        return adapter
    }

    class AdFrameParamsTypeAdapter(private val delegateAdapter:TypeAdapter<AdFrameParams>): TypeAdapter<AdFrameParams>() {

        override fun write(out:JsonWriter?, value:AdFrameParams?) {
            delegateAdapter.write(out, value)
        }

        override fun read(input:JsonReader?):AdFrameParams? {
            val value = delegateAdapter.read(input)
            // A JSON null reads as null and is returned without the override.
            value?.portraitLayoutID = "ignoreMarginAd"
            return value
        }
    }
}
