/*
 * The ad formats, each paired with the lowercase string it maps to.
 */
package landaZo.core.domain.appenum

enum class AdType(val value: String) {
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    VIDEO("video");
}
