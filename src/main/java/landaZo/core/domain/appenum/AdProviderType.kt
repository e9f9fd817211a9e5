/*
 * Lists the ad providers, with NO_ADS as an explicit choice.
 */
package landaZo.core.domain.appenum

enum class AdProviderType {
    GOOGLE_ADS,
    WEB_VIEW_ADS,
    PUBMATIC_ADS,
    NO_ADS;
}
