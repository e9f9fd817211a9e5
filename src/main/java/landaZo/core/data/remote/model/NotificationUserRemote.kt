/*
 * Models one entry of a notification's users list: display name, avatar string and a creation time
 * held as a Long.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class NotificationUserRemote(
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("avatar")
    val avatar: String,
)
