/*
 * Gson body holding one user id, serialized under user_id.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

data class ProfileRequest(
    @SerializedName("user_id")
    val userId: String
)
