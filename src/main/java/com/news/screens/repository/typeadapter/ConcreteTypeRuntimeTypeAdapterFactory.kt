package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * Reads and writes every field declared as [baseType] as the one [concreteType] given, so that an
 * abstract or open base class can be filled by the host's own subclass.
 */
class ConcreteTypeRuntimeTypeAdapterFactory<T> private constructor(
    private val baseType: Class<*>,
    private val concreteType: Class<out T>
) : TypeAdapterFactory {

    override fun <R : Any?> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        if (type.rawType != baseType) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        return gson.getDelegateAdapter(this, TypeToken.get(concreteType)) as TypeAdapter<R>
    }

    companion object {
        @JvmStatic
        fun <T> of(baseType: Class<T>, concreteType: Class<out T>): ConcreteTypeRuntimeTypeAdapterFactory<T> =
            ConcreteTypeRuntimeTypeAdapterFactory(baseType, concreteType)
    }
}
