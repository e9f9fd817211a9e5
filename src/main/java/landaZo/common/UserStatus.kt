/*
 * A user is either a guest or logged in through SSO.
 */
package landaZo.common

enum class UserStatus {
    GUEST,
    SSO_LOGGEDIN;
}
