/*
 * One A/B test version entry, mapped by Gson from the JSON keys short_name and version.
 */
package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

data class AbTestVersionData(
    @SerializedName("short_name")
    val testName: String?,

    @SerializedName("version")
    val version: String?
)
