/*
 * Login types, with GUEST and UNKNOWN listed beside the networks.
 */
package landaZo.core.domain.model

enum class LandaZoConnectType {
    GOOGLE,
    TWITTER,
    FACEBOOK,
    EMAIL,
    GUEST,
    UNKNOWN;
}
