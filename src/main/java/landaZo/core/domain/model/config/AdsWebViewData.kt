/*
 * One web-view ad: url, html and display mode, each optional.
 */
package landaZo.core.domain.model.config

data class AdsWebViewData(
    val url: String?,
    val html: String?,
    val displayMode: String?
)
