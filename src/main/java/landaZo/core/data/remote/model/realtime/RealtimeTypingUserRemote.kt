/*
 * Gson-mapped typing entry pairing an optional key and a count with a nullable list of the users
 * who are typing.
 */
package landaZo.core.data.remote.model.realtime

import com.google.gson.annotations.SerializedName

data class RealtimeTypingUserRemote(
    @SerializedName("users")
    val users: List<RealtimeUserRemote>?,
    @SerializedName("count")
    val count: Int,
    @SerializedName("key")
    val key: String?
)
