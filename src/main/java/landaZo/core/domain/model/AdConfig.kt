/*
 * Holds ad settings, converts them to and from JSON with Gson, and looks up a banner tag code by
 * component.
 */
package landaZo.core.domain.model

import com.google.gson.Gson

data class AdConfig(
    val geo: String?,
    val monetizationId: String?,
    val success: Boolean? = false,
    val tags: List<AdTag>?,
    val lastRefreshedTime: Long
) {

    companion object {
        /**
         * Returns null for null input; otherwise returns what Gson parses from the string.
         */
        fun fromJson(jsonConfig: String?): AdConfig? {
            return jsonConfig?.let { Gson().fromJson(it, AdConfig::class.java) }
        }
    }

    /**
     * Returns the code of the first tag whose component matches; null tags, no match or a null
     * code give an empty string.
     */
    fun getBannerTag(componentTag: AdTagComponent = AdTagComponent.PRE_CONV_BANNER): String =
        (tags?.find { it.component == componentTag.component })?.code ?: ""

    fun toJson(): String = Gson().toJson(this)
}
