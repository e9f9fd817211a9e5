/*
 * Forwards analytics and error events for a spot to the remote data source. The only thing it adds
 * is a debug log of each event the remote call accepted.
 */
package landaZo.core.data.repository

import android.util.Log
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.model.Event
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.analytics.AnalyticsRemoteDataSource
import landaZo.core.domain.model.ErrorEvent
import landaZo.core.domain.repository.AnalyticsRepository

class AnalyticsRepositoryImpl(
    private val analyticsRemoteDataSource: AnalyticsRemoteDataSource
) : AnalyticsRepository {

    override suspend fun sendAnalyticsEvent(
        spotId: String,
        event: Event,
        eventType: AnalyticsEventType
    ): LandaZoResponse<Unit> =
        analyticsRemoteDataSource.sendEvent(spotId, event).also {
            if (it is LandaZoResponse.Success) {
                // Logged only on Success, so a failed send leaves no log line.
                Log.d("BI-Events", event.toString())
            }
        }

    override suspend fun sendErrorEvent(spotId: String, event: ErrorEvent) {
        // Whatever the remote call returns is discarded, so callers cannot see a failed send.
        analyticsRemoteDataSource.sendErrorEvent(spotId, event)
    }
}
