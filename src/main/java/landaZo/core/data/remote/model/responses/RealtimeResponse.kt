/*
 * Realtime payload mapped by Gson: nullable data, plus the next_fetch and timestamp Longs renamed
 * nextFetchTime and serverTime.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.realtime.RealtimeDataRemote

data class RealtimeResponse(
    @SerializedName("data")
    val data: RealtimeDataRemote?,

    @SerializedName("next_fetch")
    val nextFetchTime: Long,

    @SerializedName("timestamp")
    val serverTime: Long,
)
