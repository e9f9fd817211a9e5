/*
 * Contract for broadcasting network failures and recovery to listeners added at runtime.
 */
package landaZo.core.data.remote

import retrofit2.HttpException

interface NetworkErrorHandler {

    fun addListener(listener: NetworkErrorListener)
    fun removeListener(listener: NetworkErrorListener)
    fun notifyError(exception: Exception)
    fun notifyHttpError(exception: HttpException)
    fun notifyConnected()
}
