/*
 * Gson model that wraps the list of A/B test entries found under the "ab_data" key.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class AbDataRemote(
    @SerializedName("ab_data")
    val abData: List<AbTestDataRemote>
)
