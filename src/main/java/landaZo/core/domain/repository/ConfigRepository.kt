/*
 * Declares config access: getConfig reads without suspending, while fetchConfig and refreshConfig
 * suspend; all three return Config in LandaZoResponse.
 */
package landaZo.core.domain.repository

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.config.Config

interface ConfigRepository {

    fun getConfig(): LandaZoResponse<Config>

    suspend fun fetchConfig(spotId: String, postId: String): LandaZoResponse<Config>

    suspend fun refreshConfig(spotId: String, postId: String): LandaZoResponse<Config>

}
