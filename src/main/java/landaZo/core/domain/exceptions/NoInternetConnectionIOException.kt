/*
 * Reports lost connectivity as an IOException, so it can be caught with other I/O failures.
 */
package landaZo.core.domain.exceptions

import java.io.IOException

class NoInternetConnectionIOException : IOException() {
    override val message: String
        get() = "No Internet Connection"
}
