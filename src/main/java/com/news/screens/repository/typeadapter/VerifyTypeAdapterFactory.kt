/*
 * Wraps every type's delegate adapter so that each value read which implements Verifiable is
 * passed, with the validators map, to a generated verify method; an exception thrown inside it
 * surfaces as a JsonSyntaxException. Verify methods are found by reflection on a companion
 * "_Verifier" class and cached per class in a concurrent map. Writing goes straight to the
 * delegate.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.news.screens.repository.typeadapter.validators.FieldValidator
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

class VerifyTypeAdapterFactory(internal val validators: Map<Class<*>, FieldValidator>) : TypeAdapterFactory {
    private val verifiers = ConcurrentHashMap<Class<*>, Method>()

    internal fun getVerifier(clazz: Class<*>): Method {
        return verifiers.getOrPut(clazz) {
            // For com.example.Foo this yields com.example.Foo_Verifier, and simpleName leaves out
            // any outer-class name.
            val normalClassName = "${clazz.`package`?.name}.${clazz.simpleName}"
            val verifierClassName = normalClassName + "_Verifier"
            try {
                val verifierClass = Class.forName(verifierClassName)
                // A verifier class without a public method named verify makes first throw
                // NoSuchElementException, not the IllegalStateException below.
                verifierClass.methods.first { it.name == "verify" }
            } catch (ex: ClassNotFoundException) {
                throw IllegalStateException("$normalClassName should have a verifier generated, but it doesn't")
            }
        }

    }

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val adapter = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun read(jsonReader: JsonReader): T {
                val o: T = adapter.read(jsonReader)
                if (o is Verifiable) {
                    try {
                        // The null receiver means verify must be static.
                        getVerifier(o.javaClass).invoke(null, o, validators)
                    } catch (ee: InvocationTargetException) {
                        // Report the verifier's own failure as a parse error
                        ee.cause?.let {
                            throw JsonSyntaxException(it)
                        }
                    }
                }
                return o
            }

            override fun write(jsonWriter: JsonWriter, value: T) {
                adapter.write(jsonWriter, value)
            }
        }
    }
}
