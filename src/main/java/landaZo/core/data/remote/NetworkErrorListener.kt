/*
 * Callbacks for a network failure or a return to connectivity.
 */
package landaZo.core.data.remote

interface NetworkErrorListener {

	fun onError(exception: Exception)
	fun onConnected()
}
