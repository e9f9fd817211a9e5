/*
 * Fetches A/B test data for a spot from the ad service, maps the reply to a list of domain
 * AbTestData and wraps it in LandaZoResponse.Success. Any exception from the call or the mapper is
 * passed to toErrorResponse instead of being thrown.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.api.service.AdService
import landaZo.core.data.remote.AdRemoteMapper
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.ads.AbTestGroupContract
import landaZo.core.domain.model.AbTestData

class AbTestGroupsRemoteDataSourceImpl(
    private val adService: AdService
) : AbTestGroupContract.Remote {

    override suspend fun fetchAbTests(spotId: String): LandaZoResponse<List<AbTestData>> {
        return try {
            val response = AdRemoteMapper.AbDataMapper.map(
                adService.getAbTestData(spotId).await()
            )

            LandaZoResponse.Success(data = response)
        } catch (e: Exception) {
            toErrorResponse(e)
        }
    }
}
