/*
 * Turns a label field in the JSON into one of the registered subtypes when reading, and turns the
 * value's class back into that label when writing. Subtypes must be registered on the factory
 * first. For each registered subtype, create then asks Gson for the next adapter after this
 * factory. Reading parses the whole value into a tree before it looks at the label. Writing turns
 * the value into a tree through the subtype's delegate and then adds the label ahead of the other
 * fields.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads and writes a polymorphic [baseType]: the value of [typeFieldName] in each JSON object names
 * the registered subtype that the object is read as. An object whose label is unknown fails with a
 * [JsonSyntaxException] after the whole object is read, so a list reader may skip it and go on.
 */
class RuntimeTypeAdapterFactory<T> private constructor(
    private val baseType: Class<*>,
    private val typeFieldName: String
) : TypeAdapterFactory {

    /**
     * Both directions are kept: read finds the subtype by its label, and write finds the label by
     * the value's class. Insertion order is kept.
     */
    private val labelToSubtype = LinkedHashMap<String, Class<*>>()
    private val subtypeToLabel = LinkedHashMap<Class<*>, String>()

    /** Registers [type] under [label]; a label or a type may be registered once only. */
    fun registerSubtype(type: Class<out T>, label: String): RuntimeTypeAdapterFactory<T> {
        // Checking both maps keeps them exact inverses. A repeated label or a repeated class
        // throws IllegalArgumentException before either map changes.
        require(!labelToSubtype.containsKey(label) && !subtypeToLabel.containsKey(type)) {
            "types and labels must be unique"
        }
        labelToSubtype[label] = type
        subtypeToLabel[type] = label
        return this
    }

    /** Registers [type] under its simple name. */
    fun registerSubtype(type: Class<out T>): RuntimeTypeAdapterFactory<T> = registerSubtype(type, type.simpleName)

    override fun <R : Any?> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Only the exact base class matches. A subclass requested by its own type gets null here
        // and goes to the other factories.
        if (type.rawType != baseType) {
            return null
        }
        val labelToDelegate = LinkedHashMap<String, TypeAdapter<*>>()
        val subtypeToDelegate = LinkedHashMap<Class<*>, TypeAdapter<*>>()
        // The delegates are looked up within this create call, so a subtype registered after this
        // call is missing from these maps.
        for ((label, subtype) in labelToSubtype) {
            // getDelegateAdapter skips this factory, so the subtype gets its own adapter rather
            // than this one.
            val delegate = gson.getDelegateAdapter(this, TypeToken.get(subtype))
            labelToDelegate[label] = delegate
            subtypeToDelegate[subtype] = delegate
        }
        return object : TypeAdapter<R>() {
            override fun read(reader: JsonReader): R? {
                // The label may appear anywhere in the object, so the full tree is needed before a
                // delegate can be picked.
                val element: JsonElement = Streams.parse(reader)
                if (element.isJsonNull) {
                    return null
                }
                // asJsonObject throws IllegalStateException for a value that is not an object,
                // such as an array or a string.
                val labelElement = element.asJsonObject.get(typeFieldName)
                    ?: throw JsonSyntaxException("cannot deserialize $baseType because it does not define a field named $typeFieldName")
                val label = labelElement.asString
                val delegate = labelToDelegate[label]
                    ?: throw JsonSyntaxException("cannot deserialize $baseType subtype named $label; did you forget to register a subtype?")
                @Suppress("UNCHECKED_CAST")
                return delegate.fromJsonTree(element) as R?
            }

            override fun write(out: JsonWriter, value: R?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                // The lookup uses the exact runtime class, so a subclass of a registered subtype
                // is not found and throws.
                val srcType = (value as Any).javaClass
                val label = subtypeToLabel[srcType]
                @Suppress("UNCHECKED_CAST")
                val delegate = subtypeToDelegate[srcType] as TypeAdapter<R>?
                    ?: throw JsonParseException("cannot serialize ${srcType.name}; did you forget to register a subtype?")
                val jsonObject = delegate.toJsonTree(value).asJsonObject
                // Adding the label to a new, empty object first puts the label at the top of the
                // output. If the delegate's output already has that field, its own value is kept
                // in its own place.
                val clone = JsonObject()
                if (!jsonObject.has(typeFieldName)) {
                    clone.add(typeFieldName, JsonPrimitive(label))
                }
                for ((key, element) in jsonObject.entrySet()) {
                    clone.add(key, element)
                }
                Streams.write(clone, out)
            }
        }.nullSafe()
    }

    /**
     * The constructor is private, so of is the only way to create the factory. T ties the classes
     * given to registerSubtype to the base class.
     */
    companion object {
        @JvmStatic
        fun <T> of(baseType: Class<T>, typeFieldName: String): RuntimeTypeAdapterFactory<T> =
            RuntimeTypeAdapterFactory(baseType, typeFieldName)
    }
}
