/*
 * Loads config and runs the setup steps that depend on it. getConfig fetches config, then
 * refreshes ad config and A/B tests and sets the login status from a user lookup. initializeConfig
 * saves the spot id, clears the ad cache and refreshes config, then fetches ad config and A/B
 * tests and saves the versions. Both stop at the first failed step and return its error; otherwise
 * they return the config response. The two cached getters read the repository's getConfig result,
 * and other use cases build on them.
 */
package landaZo.core.domain.usecase

import landaZo.common.login.LoginStatus
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.AbTestVersionData
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.AbTestGroupsRepository
import landaZo.core.domain.repository.AdsRepository
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.ConfigRepository
import landaZo.core.domain.repository.UserRepository

class GetConfigUseCase(
    private val authorizationRepository: AuthorizationRepository,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val adsRepository: AdsRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val abTestGroupsRepository: AbTestGroupsRepository,
) {
    /**
     * A successful fetch can still end as an error here, because getInitializationRequests fails
     * when the ad config refresh or the user lookup fails.
     */
    suspend fun getConfig(params: InParams): LandaZoResponse<Config> {
        val configResponse = configRepository.fetchConfig(
            spotId = params.spotId,
            postId = params.postId
        )
        return getInitializationRequests(params.postId, configResponse)
    }

    fun getCachedConfig(): LandaZoResponse<Config> = configRepository.getConfig()

    /**
     * A failed config and a config with no version data both give an empty set.
     */
    fun getCachedAbTestVersions(): Set<AbTestVersionData> = when (val config = getCachedConfig()) {
        is LandaZoResponse.Success -> config.data.abTestVersions?.abTestVersionsData ?: emptySet()
        is LandaZoResponse.Error -> emptySet()
    }

    private suspend fun getInitializationRequests(
        postId: String,
        configResponse: LandaZoResponse<Config>
    ): LandaZoResponse<Config> {
        // A failed config returns at once, before any ad, A/B or user request is made.
        if (configResponse !is LandaZoResponse.Success) return configResponse

        // Only an explicit true counts, so a null init block or a null flag skips the ad and A/B
        // steps.
        if (configResponse.data.init?.monetized == true) {
            val adConfigResponse = adsRepository.refreshAdConfig(postId = postId)
            if (adConfigResponse is LandaZoResponse.Error) {
                return LandaZoResponse.Error(adConfigResponse.error)
            }

            // The fetch result is discarded, so an A/B test failure does not stop this path.
            abTestGroupsRepository.fetchAbTests(
                postId = postId,
                abTestVersions = configResponse.data.abTestVersions?.abTestVersionsData ?: emptySet()
            )
        }

        // The user is looked up by postId. An error response replaces the config as the return
        // value, and the login status is then left unchanged.
        val userResponse = userRepository.fetchUserById(postId)
        if (userResponse is LandaZoResponse.Success) {
            // A registered user maps to LOGGEDIN and an unregistered one to LOGOUT.
            val loginStatus = if (userResponse.data.registered) {
                LoginStatus.LOGGEDIN
            } else {
                LoginStatus.LOGOUT
            }
            authorizationRepository.setLoginStatus(loginStatus)
        } else if (userResponse is LandaZoResponse.Error) {
            return LandaZoResponse.Error(userResponse.error)
        }

        return configResponse
    }

    suspend fun initializeConfig(params: InParams): LandaZoResponse<Config> {
        // The spot id is saved and the ad cache is cleared before the refresh, so both happen even
        // when the refresh fails.
        saveSpotId(params.spotId)
        clearAds()
        val configResponse = configRepository.refreshConfig(
            spotId = params.spotId,
            postId = params.postId
        )
        return fetchInitializationRequests(params.postId, configResponse)
    }

    private suspend fun fetchInitializationRequests(
        postId: String,
        configResponse: LandaZoResponse<Config>
    ): LandaZoResponse<Config> {
        if (configResponse !is LandaZoResponse.Success) return configResponse

        // Unlike getConfig, this path fetches the ad config instead of refreshing it, and it does
        // no user lookup.
        if (configResponse.data.init?.monetized == true) {
            val adConfigResponse = adsRepository.fetchAdConfig(postId = postId)
            if (adConfigResponse is LandaZoResponse.Error) {
                return LandaZoResponse.Error(adConfigResponse.error)
            }
        }

        val abTestVersions =
            configResponse.data.abTestVersions?.abTestVersionsData ?: emptySet()

        // A/B tests are fetched and the versions are saved for every successful config, whether or
        // not it is monetized. The fetch result is ignored.
        abTestGroupsRepository.fetchAbTests(postId, abTestVersions)
        abTestGroupsRepository.saveAbTestVersions(abTestVersions)

        return configResponse
    }

    private fun clearAds() {
        adsRepository.clearAdCache()
    }

    private fun saveSpotId(spotId: String) {
        sharedPreferencesProvider.setSpotId(spotId)
    }

    class InParams(
        val spotId: String,
        val postId: String
    )
}
