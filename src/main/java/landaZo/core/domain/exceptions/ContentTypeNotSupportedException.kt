/*
 * Signals an unsupported content type; a null type appears as "null" in the message.
 */
package landaZo.core.domain.exceptions

class ContentTypeNotSupportedException(private val contentType: String?): Throwable() {
    override val message: String
        get() = "$contentType content type not supported by current version of the SDK"
}
