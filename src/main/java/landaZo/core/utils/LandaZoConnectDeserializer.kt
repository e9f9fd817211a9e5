/*
 * Builds a LandaZoConnect by reading the JSON object's "type" string and passing it to
 * LandaZoConnectFactory.getConnectNetwork. A null element or a missing "type" key yields null.
 */
package landaZo.core.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.domain.model.LandaZoConnectFactory
import java.lang.reflect.Type

/**
 * Deserializer for [LandaZoConnect]
 */
class LandaZoConnectDeserializer() : JsonDeserializer<LandaZoConnect?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LandaZoConnect? {
        val obj = json?.asJsonObject
        // Only the type value reaches the factory, and every other field of the object is ignored.
        return obj?.get(TYPE_FIELD_KEY)?.asString?.let {
            LandaZoConnectFactory.getConnectNetwork(it)
        }
    }

    companion object {
        private const val TYPE_FIELD_KEY = "type"
    }
}
