/*
 * Network contract that fetches the ad configuration for a spot key and inherits toErrorResponse
 * for its Error case.
 */
package landaZo.core.data.source.ads

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.LandaZoBaseDataSource
import landaZo.core.domain.model.AdConfig

interface AdsRemoteDataSource : LandaZoBaseDataSource {

    suspend fun fetchAdConfig(spotKey: String): LandaZoResponse<AdConfig>

}
