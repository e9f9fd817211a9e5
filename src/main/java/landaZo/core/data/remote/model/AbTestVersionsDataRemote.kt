/*
 * Gson model that pairs a test's version with its name; the JSON key "short_name" fills testName,
 * and both values are nullable.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class AbTestVersionsDataRemote(
    @SerializedName("short_name")
    val testName: String?,
    @SerializedName("version")
    val version: String?
)
