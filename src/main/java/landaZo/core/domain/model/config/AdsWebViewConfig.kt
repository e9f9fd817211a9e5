package landaZo.core.domain.model.config

/**
 * The web-view ad of each A/B group.
 */
data class AdsWebViewConfig(
    val adsWebViewA: AdsWebViewData?,
    val adsWebViewB: AdsWebViewData?,
    val adsWebViewC: AdsWebViewData?,
    val adsWebViewD: AdsWebViewData?
)
