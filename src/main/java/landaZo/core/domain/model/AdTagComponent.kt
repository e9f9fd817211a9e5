/*
 * Ad tag components whose string value equals the constant's own name.
 */
package landaZo.core.domain.model

enum class AdTagComponent(val component: String) {
    PRE_CONV_BANNER("PRE_CONV_BANNER"),
    FULL_CONV_BANNER("FULL_CONV_BANNER");
}
