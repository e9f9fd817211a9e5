/*
 * Holds a section name and a list of label ids from JSON; either may be null.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class CommentLabelsRemote(
    @SerializedName("section")
    val section: String?,
    @SerializedName("ids")
    val ids: List<String>?
)
