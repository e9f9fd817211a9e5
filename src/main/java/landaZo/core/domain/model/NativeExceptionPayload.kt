/*
 * Pairs a stack trace string with optional error text, null by default.
 */
package landaZo.core.domain.model

data class NativeExceptionPayload(
    val stackTrace: String,
    val errorText: String? = null
)
