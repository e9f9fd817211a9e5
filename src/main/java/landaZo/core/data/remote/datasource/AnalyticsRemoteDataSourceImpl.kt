/*
 * Posts analytics events and error events for a spot to the analytics service. sendEvent catches
 * any exception and wraps it directly in LandaZoResponse.Error rather than using toErrorResponse.
 * sendErrorEvent has no try/catch, so its failures reach the caller.
 */
package landaZo.core.data.remote.datasource

import landaZo.common.model.Event
import landaZo.core.data.api.service.AnalyticsService
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.analytics.AnalyticsRemoteDataSource
import landaZo.core.domain.model.ErrorEvent

class AnalyticsRemoteDataSourceImpl(
    private val analyticsService: AnalyticsService
) : AnalyticsRemoteDataSource {

    override suspend fun sendEvent(spotId: String, event: Event): LandaZoResponse<Unit> {
        return try {
            LandaZoResponse.Success(analyticsService.postEvent(spotId, event).await())
        } catch (e: Exception) {
            LandaZoResponse.Error(e)
        }
    }

    override suspend fun sendErrorEvent(spotId: String, event: ErrorEvent) {
        analyticsService.postError(spotId, event).await()
    }
}
