/*
 * Gson form of a comment's votes: up and down counts, and the current user's own vote as an Int.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class RankRemote(
    @SerializedName("ranks_up")
    val ranksUp: Int,
    @SerializedName("ranks_down")
    val ranksDown: Int,
    @SerializedName("ranked_by_current_user")
    val rankedByCurrentUser: Int
)
