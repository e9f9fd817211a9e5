/*
 * Describes one ad tag; getBannerTag in AdConfig matches on component and returns its code.
 */
package landaZo.core.domain.model

data class AdTag(
    val code: String?,
    val component: String?,
    val id: String?,
    val name: String?,
    val server: String?,
    val size: AdTagSize?,
    val type: String?
)
