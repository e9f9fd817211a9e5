/*
 * Gson body marking a notification read by its event type and entity id.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

data class MarkAsReadNotoficationRequest(
    @SerializedName("event_type")
    val eventType: String,
    @SerializedName("entity_id")
    val entityId: String
)
