/*
 * Requests the ad configuration for a spot, sending the device's current weekday name and hour
 * with the request. A successful HTTP reply has its body mapped to a domain AdConfig. A
 * non-success status becomes an SPServerErrorException. Any thrown exception goes through
 * toErrorResponse.
 */
package landaZo.core.data.remote.datasource

import java.util.Calendar

import landaZo.common.exceptions.SPServerErrorException
import landaZo.core.data.api.service.AdService
import landaZo.core.data.remote.AdRemoteMapper
import landaZo.core.data.remote.model.AdConfigRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.ads.AdsRemoteDataSource
import landaZo.core.domain.model.AdConfig

class AdsRemoteDataSourceImpl(
    private val adService: AdService
) : AdsRemoteDataSource {

    /**
     * Order must follow Calendar's DAY_OF_WEEK numbering with Sunday first, because getTodayName
     * indexes this list with that value minus one.
     */
    private val days: List<String> = listOf(
        "sunday",
        "monday",
        "tuesday",
        "wednesday",
        "thursday",
        "friday",
        "saturday"
    )

    /**
     * Uses the device's default time zone, so Wednesday gives DAY_OF_WEEK 4, index 3, "wednesday".
     */
    private fun getTodayName(): String {
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK is 1-based, starting at Sunday
        return days[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    private fun getCurrentHour(): Int {
        val calendar = Calendar.getInstance()
        // HOUR_OF_DAY runs 0 to 23, so 3 pm is sent as 15.
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    override suspend fun fetchAdConfig(spotId: String): LandaZoResponse<AdConfig> {

        return try {
            val response = adService.postAdConfig(
                spotId,
                AdConfigRequest(
                    day = getTodayName(),
                    hour = getCurrentHour()
                )
            ).await()

            when {
                // body() is asserted non-null, so a successful reply with no body throws, and the
                // catch below turns that into an error response.
                response.isSuccessful -> LandaZoResponse.Success(
                    data = AdRemoteMapper.AdConfigMapper.map(response.body()!!)
                )

                else -> LandaZoResponse.Error(
                    error = SPServerErrorException(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                )
            }

        } catch (e: Exception) {
            toErrorResponse(e)
        }
    }
}
