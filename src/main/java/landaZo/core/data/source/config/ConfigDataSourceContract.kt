/*
 * Contract for keeping the app config locally and fetching it remotely by spot id and a version
 * string.
 */
package landaZo.core.data.source.config

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.LandaZoBaseDataSource
import landaZo.core.domain.model.config.Config

interface ConfigDataSourceContract {

    interface Local {
        suspend fun saveConfig(config: Config)
        /**
         * Unlike saveConfig, this is not suspend, so it can be read outside a coroutine.
         */
        fun getConfig(): Config?
    }

    interface Remote : LandaZoBaseDataSource {
        suspend fun fetchConfig(spotId: String, version: String): LandaZoResponse<Config>
    }
}
