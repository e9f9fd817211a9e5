/*
 * Builds the login URL from the stored spot id, the stored auth token and the app's package name.
 * It returns an Error instead when no spot is stored.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.di.NetworkModule
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.SocialConnect
import landaZo.core.utils.ResourceProvider

/**
 * The comments server's web login page for a social network, for this spot and session.
 */
class GetSocialNetworkUrlUseCase(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val resourceProvider: ResourceProvider
) {

    fun getSocialConnectUrl(connect: SocialConnect): LandaZoResponse<String> {
        val spotId = sharedPreferencesProvider.getSpotId()
        // An empty spot id returns an Error, and no URL is built.
        if (spotId.isEmpty()) {
            return LandaZoResponse.Error(IllegalStateException("No spot id"))
        }
        // The connect's query goes into the path. For a query "q1" and spot "s1" the result is
        // baseUrl plus "user/social/q1?spot_id=s1&token=", then the auth token, "&app=" and the
        // package name.
        return LandaZoResponse.Success(
            "${NetworkModule.baseUrl}user/social/${connect.query}?spot_id=$spotId" +
                "&token=${sharedPreferencesProvider.getAuthToken()}" +
                "&app=${resourceProvider.getPackageName()}"
        )
    }
}
