/*
 * Delegate that receives each tracked analytics Event together with its AnalyticsEventType.
 */
package landaZo.common.analytics

import landaZo.common.model.Event

interface AnalyticsEventDelegate {
    fun trackEvent(type: AnalyticsEventType, event: Event)
}
