/*
 * Declares ad operations per spot and per post; fetch and refresh both return AdConfig in
 * LandaZoResponse, and clearAdCache is the only call that does not suspend.
 */
package landaZo.core.domain.repository

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.AdConfig

interface AdsRepository {

    suspend fun isAdEnabled(spotId: String): Boolean

    suspend fun disableAds(spotId: String)

    fun clearAdCache()

    suspend fun fetchAdConfig(postId: String): LandaZoResponse<AdConfig>

    suspend fun refreshAdConfig(postId: String): LandaZoResponse<AdConfig>
}
