/*
 * Request payload of a day string and an hour; with no SerializedName, Gson would use the property
 * names as keys.
 */
package landaZo.core.data.remote.model

data class AdConfigRequest(
    val day: String,
    val hour: Int
)
