/*
 * SpotException for a failed server response that keeps the status code, the error text and an
 * optional response body.
 */
package landaZo.common.exceptions

import okhttp3.ResponseBody

import landaZo.common.SpotException

class SPServerErrorException(private val statusCode: Int,
                             private val errorMessage: String,
                             private val responseBody: ResponseBody?
) : SpotException() {

    /**
     * The message is built once, at construction; for example, status 500 with "timeout" gives
     * "Server Error. Status code: 500 message: timeout".
     */
    override val message: String =
        "Server Error. Status code: $statusCode message: $errorMessage"
}
