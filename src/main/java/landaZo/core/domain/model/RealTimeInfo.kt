/*
 * Bundles a real-time view type with its blitz and typing counters.
 */
package landaZo.core.domain.model

import landaZo.core.view.typingview.RealTimeViewType

data class RealTimeInfo(val realTimeType: RealTimeViewType, val blitzCounter: Int, val typingCounter: Int)
