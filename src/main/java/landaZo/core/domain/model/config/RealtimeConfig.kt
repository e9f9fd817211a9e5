/*
 * Realtime settings: only the start timeout, in milliseconds.
 */
package landaZo.core.domain.model.config

data class RealtimeConfig(
    val startTimeoutMilliseconds: Long
)
