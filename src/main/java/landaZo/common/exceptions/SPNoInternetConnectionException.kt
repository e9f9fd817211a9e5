/*
 * SpotException with no cause whose message is always a fixed no-connection text kept in a private
 * constant.
 */
package landaZo.common.exceptions

import landaZo.common.SpotException

class SPNoInternetConnectionException : SpotException() {

    companion object {
        private const val ERROR_MESSAGE = "No Internet Connection"
    }

    override val message: String = ERROR_MESSAGE
}
