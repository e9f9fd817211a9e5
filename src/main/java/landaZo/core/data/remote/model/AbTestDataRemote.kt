/*
 * Gson model for one "ab_data" entry, giving a test name and its group; either value is null when
 * its key is absent.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class AbTestDataRemote(
    @SerializedName("test_name")
    val testName: String?,
    @SerializedName("group")
    val group: String?
)
