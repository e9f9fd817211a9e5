/*
 * Turns a Config into JSON and back through one shared Gson instance, so what toJson writes,
 * fromJson can read.
 */
package landaZo.core.domain.model.config

import com.google.gson.GsonBuilder
import landaZo.core.domain.model.AbTestVersions
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.utils.LandaZoConnectDeserializer

/**
 * A spot's remote config; lastRefreshedTime is when it was fetched, in epoch milliseconds.
 */
data class Config(
    val init: Init?,
    val conversation: ConversationConfig?,
    val realtime: RealtimeConfig?,
    val mobileSdk: MobileSdk?,
    val shared: SharedConfig?,
    val abTestVersions: AbTestVersions?,
    val lastRefreshedTime: Long
) {
    fun toJson(): String = gson.toJson(this)

    companion object {
        // The custom deserializer is needed because Init.connectNetworks is a list of the
        // LandaZoConnect interface, and Gson cannot create an interface by itself.
        private val gson = GsonBuilder()
            .registerTypeAdapter(LandaZoConnect::class.java, LandaZoConnectDeserializer())
            .create()

        // Uses the same Gson as toJson, so a nested connect list is read back through the
        // deserializer.
        fun fromJson(json: String): Config = gson.fromJson(json, Config::class.java)
    }
}
