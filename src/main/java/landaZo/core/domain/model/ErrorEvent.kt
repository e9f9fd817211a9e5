/*
 * Describes one reported error; it can carry an HTTP payload, a native payload, both or neither,
 * since each is nullable.
 */
package landaZo.core.domain.model

import landaZo.core.domain.appenum.analytics.ExceptionSource

data class ErrorEvent(
    val platform: String = "Android",
    val errorSource: ExceptionSource,
    val userId: String,
    val isRegistered: Boolean,
    val httpPayload: HttpExceptionPayload?,
    val nativePayload: NativeExceptionPayload?
)
