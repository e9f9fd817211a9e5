/*
 * HTTP details for an error event: request URL, output parameters and body.
 */
package landaZo.core.domain.model

data class HttpExceptionPayload(
    val url: String,
    val outputParameters: String,
    val body: String
)
