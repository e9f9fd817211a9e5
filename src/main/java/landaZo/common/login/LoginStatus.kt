/*
 * The three login states: logged out, logged in, or pending login.
 */
package landaZo.common.login

enum class LoginStatus {
    LOGOUT,
    LOGGEDIN,
    PENDING_LOGIN;
}
