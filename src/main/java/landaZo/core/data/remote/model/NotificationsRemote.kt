/*
 * Pairs a parsed list of NotificationRemote items with the CursoreRemote read from the same JSON.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class NotificationsRemote(
    @SerializedName("notifications")
    val notifications: List<NotificationRemote>,
    @SerializedName("cursor")
    val cursor: CursoreRemote,
)
