/*
 * Holds like and dislike counts for one comment, which Gson reads from the keys "+" and "-".
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class RankInfo(@SerializedName("+") val likesCount: Int,
                    @SerializedName("-") val dislikesCount: Int,
                    @SerializedName("id") val commentId: String)
