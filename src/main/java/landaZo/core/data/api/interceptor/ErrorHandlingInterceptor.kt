/*
 * Reports each HTTP exchange to a NetworkErrorHandler and passes the response or failure on. A
 * success marks the handler connected. A failed response with a body is reported as an
 * HttpException and then returned. A thrown exception is rethrown: it is replaced by
 * NoInternetConnectionIOException when a one-packet ping to pingHost fails, and it is reported
 * first when it is an IOException.
 */
package landaZo.core.data.api.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import retrofit2.HttpException

import landaZo.core.data.remote.NetworkErrorHandler
import landaZo.core.domain.exceptions.NoInternetConnectionIOException

class ErrorHandlingInterceptor(private val errorHandler: NetworkErrorHandler) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val error = try {
            var response = chain.proceed(chain.request())

            if (response.isSuccessful) {
                errorHandler.notifyConnected()
            } else {
                val responseBody = response.body()
                if (responseBody != null) {
                    // Reading the body consumes its one-shot stream, so the text is kept and the
                    // response is rebuilt with a fresh body holding the same text. Callers can
                    // then still read the error body.
                    val body = responseBody.byteStream().bufferedReader(Charsets.UTF_8).use { it.readText() }
                    response = responseBody.let {
                        response.newBuilder()
                            .body(ResponseBody.create(it.contentType(), body))
                            .build()
                    }
                    // Response.error needs a non-successful raw response, which holds here. The
                    // body is left off that raw response because the error body is passed
                    // separately.
                    errorHandler.notifyHttpError(
                        HttpException(
                            retrofit2.Response.error<Any>(
                                ResponseBody.create(
                                    responseBody.contentType(),
                                    body
                                ),
                                response.newBuilder().body(null).build()
                            )
                        )
                    )
                }
            }
            // Only thrown exceptions reach the code below. A failed response with no body is
            // returned without any report.
            return response
        } catch (e: Exception) {
            e
        }

        // Without a reachable network the error is replaced by a no-connection error
        val exception = if (!hasInternetConnection()) NoInternetConnectionIOException() else error
        if (exception is IOException) {
            errorHandler.notifyError(exception)
        }
        throw exception
    }

    companion object {
        /**
         * The address pinged to tell whether there is a connection: the system property
         * "landazo.pingHost" when set, else the given public address.
         */
        var pingHost: String = System.getProperty("landazo.pingHost") ?: "8.8.8.8"
    }

    private fun hasInternetConnection(): Boolean {
        val runtime = Runtime.getRuntime()
        try {
            val ipProcess = runtime.exec("/system/bin/ping -c 1 $pingHost")
            val exitValue = try { ipProcess.waitFor() } finally { ipProcess.destroy() }
            // Exit code 0 means a reply came back. An exception while running the ping counts as
            // no connection.
            return exitValue == 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
