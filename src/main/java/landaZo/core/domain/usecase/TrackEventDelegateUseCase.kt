/*
 * Forwards an analytics event of the given type straight to the SDK manager, with no filtering or
 * changes.
 */
package landaZo.core.domain.usecase

import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.model.Event
import landaZo.core.LandaZoSdkManager

class TrackEventDelegateUseCase(
    private val landaZoSdkManager: LandaZoSdkManager
) {

    fun trackEvent(type: AnalyticsEventType, event: Event) {
        landaZoSdkManager.trackAnalyticsEvent(type, event)
    }
}
