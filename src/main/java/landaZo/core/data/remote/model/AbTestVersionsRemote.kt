/*
 * Gson model that wraps the "tests" array of version entries as a list.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class AbTestVersionsRemote(
    @SerializedName("tests")
    val abTestVersionsData: List<AbTestVersionsDataRemote>
)
