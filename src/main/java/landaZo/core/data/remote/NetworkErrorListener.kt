package landaZo.core.data.remote

/**
 * Receives network errors and reconnection events from a NetworkErrorHandler.
 */
internal interface NetworkErrorListener {

	fun onError(exception: Exception)
	fun onConnected()
}
