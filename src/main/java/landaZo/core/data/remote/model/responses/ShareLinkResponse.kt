/*
 * Holds a share reference, which Gson maps from the JSON key of the same name.
 */
package landaZo.core.data.remote.model.responses

data class ShareLinkResponse(
    val reference: String,
)
