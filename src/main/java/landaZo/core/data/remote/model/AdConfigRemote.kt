/*
 * Gson model of an ad configuration response with geo, monetization id, success flag and tag list,
 * where each field is nullable and so may be missing.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class AdConfigRemote(
    @SerializedName("geo")
    val geo: String?,
    @SerializedName("monetization_id")
    val monetizationId: String?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("tags")
    val tags: List<AdTagRemote>?
)
