/*
 * Signals missing user data, and asks for the user/data request to be sent again.
 */
package landaZo.core.domain.exceptions

class EmptyUserException: Throwable() {
    override val message: String
        get() = "User data is empty. Please, send user/data request again."
}
