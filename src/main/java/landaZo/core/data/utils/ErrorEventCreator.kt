/*
 * Every createErrorEvent overload ends in an ErrorEvent that carries exactly one payload. The HTTP
 * overload builds the HTTP payload itself. The two others pass through createNativeEvent, which
 * sets only the native payload. The user id comes from userId(), which falls back to the stored
 * guid.
 */
package landaZo.core.data.utils

import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.analytics.ExceptionSource
import landaZo.core.domain.model.ErrorEvent
import landaZo.core.domain.model.HttpExceptionPayload
import landaZo.core.domain.model.NativeExceptionPayload
import landaZo.core.domain.repository.UserRepository
import landaZo.core.domain.usecase.GetUserIdUseCase
import retrofit2.HttpException

/**
 * Builds the error events sent to the server: HTTP failures with their request and body, other
 * failures with their stack trace and text. Each carries the current user and whether they are
 * registered.
 */
class ErrorEventCreator(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val userRepository: UserRepository,
    private val getUserIdUseCase: GetUserIdUseCase
) {

    /**
     * The error body is an OkHttp stream that can be consumed only once, so this call uses it up
     * for this exception.
     */
    suspend fun createErrorEvent(exception: HttpException): ErrorEvent {
        // Each step is null-safe, so an exception with no raw response gives an empty url instead
        // of failing.
        val request = exception.response()?.raw()?.request()
        // outputParameters joins the status code and message, for example "404 Not Found".
        val payload = HttpExceptionPayload(
            url = request?.url()?.toString().orEmpty(),
            outputParameters = "${exception.code()} ${exception.message()}",
            body = exception.response()?.errorBody()?.string().orEmpty()
        )
        return ErrorEvent(
            errorSource = ExceptionSource.HTTP,
            userId = userId(),
            isRegistered = userRepository.isUserLoggedIn(),
            httpPayload = payload,
            nativePayload = null
        )
    }

    /**
     * The Throwable's full stack trace goes into the payload, with freeText as its text.
     */
    suspend fun createErrorEvent(error: Throwable, freeText: String): ErrorEvent =
        createNativeEvent(error.stackTraceToString(), freeText)

    /**
     * Only a message is given, so a new Throwable is made here to give the payload a stack trace.
     * That trace points at this call, not at where the failure happened.
     */
    suspend fun createErrorEvent(error: String): ErrorEvent =
        createNativeEvent(Throwable(error).stackTraceToString(), error)

    /**
     * The text of an ad request's error code.
     */
    fun getErrorMessage(errorCode: Int): String = when (errorCode) {
        // Codes 0 to 3 map to fixed texts. Any other code, for example 7, gives "Unknown error 7".
        ERROR_CODE_INTERNAL_ERROR -> "Internal error"
        ERROR_CODE_INVALID_REQUEST -> "Invalid request"
        ERROR_CODE_NETWORK_ERROR -> "Network error"
        ERROR_CODE_NO_FILL -> "No fill"
        else -> "Unknown error $errorCode"
    }

    /**
     * Shared by both non-HTTP overloads; it leaves httpPayload null.
     */
    private suspend fun createNativeEvent(stackTrace: String, text: String?): ErrorEvent =
        ErrorEvent(
            errorSource = ExceptionSource.NATIVE,
            userId = userId(),
            isRegistered = userRepository.isUserLoggedIn(),
            httpPayload = null,
            nativePayload = NativeExceptionPayload(stackTrace, text)
        )

    /**
     * Falls back to the stored guid when the use case returns no user id, so the id passed on is
     * never null.
     */
    private suspend fun userId(): String =
        getUserIdUseCase.getUserId() ?: sharedPreferencesProvider.getGuid()

    companion object {
        private const val ERROR_CODE_INTERNAL_ERROR = 0
        private const val ERROR_CODE_INVALID_REQUEST = 1
        private const val ERROR_CODE_NETWORK_ERROR = 2
        private const val ERROR_CODE_NO_FILL = 3
    }
}
