/*
 * Wraps the community guidelines title HTML read from the JSON "value" field.
 */
package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

data class CommunityGuidelinesTitle(
        @SerializedName("value") val html: String
)
