/*
 * Loads a spot's config and wraps it in LandaZoResponse, retrying failed loads with a capped
 * backoff on API level O and above. callGetConfig turns every outcome, thrown exceptions included,
 * into Success or Error. Because of that, fetchConfig inspects results rather than catching
 * exceptions.
 */
package landaZo.core.data.remote.datasource

import android.os.Build
import kotlinx.coroutines.delay
import landaZo.common.exceptions.SPServerErrorException
import landaZo.core.data.api.service.AuthorizationService
import landaZo.core.data.remote.RemoteMapper.ConfigMapper
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.config.ConfigDataSourceContract
import landaZo.core.domain.model.config.Config

class ConfigRemoteDataSourceImpl(
    private val authorizationService: AuthorizationService
) : ConfigDataSourceContract.Remote {

    override suspend fun fetchConfig(spotId: String, authToken: String): LandaZoResponse<Config> {
        // Below O there is one attempt and no retry.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return callGetConfig(spotId, authToken)
        }
        var attemptDelayMs = CONFIG_INITIAL_DELAY_MS
        // If both loop attempts fail, they wait 1000 ms and then 2000 ms, since the doubled delay
        // is capped at 2000. The final call below then runs, so at most three requests are made.
        repeat(CONFIG_MAX_ATTEMPTS) {
            when (val response = callGetConfig(spotId, authToken)) {
                is LandaZoResponse.Error -> {
                    delay(attemptDelayMs)
                    attemptDelayMs =
                        (attemptDelayMs * CONFIG_BACKOFF_MULTIPLIER).toLong()
                            .coerceAtMost(CONFIG_MAX_DELAY_MS)
                }
                else -> {
                    // Any non-Error response is returned at once, skipping any remaining attempts.
                    return response
                }
            }
        }
        return callGetConfig(spotId, authToken)
    }

    private suspend fun callGetConfig(spotId: String, authToken: String): LandaZoResponse<Config> {
        return try {
            val response = authorizationService.fetchConfig(spotId, authToken).await()
            if (response.isSuccessful) {
                // A successful response with a null body throws here, and the catch below turns it
                // into an error response.
                LandaZoResponse.Success(ConfigMapper.toConfig(response.body()!!))
            } else {
                LandaZoResponse.Error(
                    SPServerErrorException(response.code(), response.message(), response.errorBody())
                )
            }
        } catch (e: Exception) {
            toErrorResponse(e)
        }
    }

    private companion object {
        const val CONFIG_INITIAL_DELAY_MS = 1000L
        const val CONFIG_MAX_DELAY_MS = 2000L
        const val CONFIG_BACKOFF_MULTIPLIER = 2.0
        const val CONFIG_MAX_ATTEMPTS = 2
    }
}
