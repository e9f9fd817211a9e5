/*
 * Declares two reporting calls: analytics events per post, typed by AnalyticsEventType and
 * answered with LandaZoResponse, and error events per spot that return nothing.
 */
package landaZo.core.domain.repository

import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.model.Event
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.ErrorEvent

interface AnalyticsRepository {

    suspend fun sendAnalyticsEvent(postId: String, event: Event, eventType: AnalyticsEventType): LandaZoResponse<Unit>

    suspend fun sendErrorEvent(spotId: String, errorEvent: ErrorEvent)
}
