/*
 * Wraps the reply_id value that Gson reads from a JSON response.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class Reply(@SerializedName("reply_id") val replyId: String)
