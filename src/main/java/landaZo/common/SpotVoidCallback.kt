/*
 * Completion callback with no result value, whose failure path always delivers a SpotException.
 */
package landaZo.common

interface SpotVoidCallback {
    fun onSuccess()
    fun onFailure(error: SpotException)
}
