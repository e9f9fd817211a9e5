/*
 * Gson body naming the user to follow, sent as followee_user_id.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

data class FollowRequest(
    @SerializedName("followee_user_id")
    val userId: String
)
