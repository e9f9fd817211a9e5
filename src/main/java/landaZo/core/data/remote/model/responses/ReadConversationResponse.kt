/*
 * Holds a conversation read result that Gson maps from the conversation, user and extract_data
 * JSON keys; only conversation is declared non-nullable.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.ConversationRemote
import landaZo.core.data.remote.model.ExtractDataRemote
import landaZo.core.data.remote.model.UserRemote

data class ReadConversationResponse(

    @SerializedName("conversation")
    val conversation: ConversationRemote,

    @SerializedName("user")
    val user: UserRemote? = null,

    @SerializedName("extract_data")
    val extractData: ExtractDataRemote? = null,
)
