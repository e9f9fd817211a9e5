/*
 * Models one notification that Gson reads from JSON: its event, entity, post title, origin URL,
 * spot name, a message and the users attached to it.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the JSON key in its SerializedName annotation, not from the Kotlin
 * name.
 */
data class NotificationRemote(
    @SerializedName("event_name")
    val eventName: String,
    @SerializedName("entity_id")
    val entityId: String,
    @SerializedName("post_title")
    val postTitle: String,
    @SerializedName("origin_url")
    val originUrl: String,
    @SerializedName("spot_name")
    val spotName: String,
    @SerializedName("message")
    val message: MessageRemote,
    @SerializedName("users")
    val users: List<NotificationUserRemote>,
    @SerializedName("updated_at")
    val updatedAt: Long,
)
