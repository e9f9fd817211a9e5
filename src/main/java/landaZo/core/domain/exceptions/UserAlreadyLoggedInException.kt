/*
 * Signals an attempt to log in while a user is already logged in.
 */
package landaZo.core.domain.exceptions

class UserAlreadyLoggedInException: Throwable() {
    override val message: String
        get() = "User is already logged in."
}
