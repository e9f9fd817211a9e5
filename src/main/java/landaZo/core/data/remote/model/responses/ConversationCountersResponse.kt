/*
 * Parses a counts JSON object into a map from its string keys to ConversationCounters.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName
import landaZo.common.model.ConversationCounters

data class ConversationCountersResponse(@SerializedName("counts") val counts: Map<String, ConversationCounters>)
