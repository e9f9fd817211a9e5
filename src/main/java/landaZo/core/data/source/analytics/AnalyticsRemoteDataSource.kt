/*
 * Sends analytics events for a spot. sendEvent reports its outcome as a LandaZoResponse, while
 * sendErrorEvent returns nothing to the caller.
 */
package landaZo.core.data.source.analytics

import landaZo.common.model.Event
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.ErrorEvent

interface AnalyticsRemoteDataSource {

    suspend fun sendEvent(spotId: String, event: Event): LandaZoResponse<Unit>
    suspend fun sendErrorEvent(spotId: String, errorEvent: ErrorEvent)

}
