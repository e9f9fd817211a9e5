/*
 * Gson-mapped user shared by online-presence and typing payloads. The id, names and image id are
 * nullable, while registered is a non-null flag.
 */
package landaZo.core.data.remote.model.realtime

import com.google.gson.annotations.SerializedName

data class RealtimeUserRemote(
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("registered")
    val registered: Boolean,
    @SerializedName("image_id")
    val imageId: String?
)
