/*
 * Gson-mapped shared configuration holding a flag that turns comment labels on and a map from
 * string keys to label settings.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.CommentLabelsConfigRemote

data class SharedConfigRemote(
    @SerializedName("enable_comment_labels")
    val commentLabelsEnabled: Boolean,
    @SerializedName("comment_labels")
    val commentLabelsConfig: Map<String, CommentLabelsConfigRemote>
)
