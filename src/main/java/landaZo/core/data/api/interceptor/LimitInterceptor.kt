/*
 * Blocks every request while the SDK is reported disabled, throwing SdkDisabledException before
 * anything is sent. Otherwise it forwards an unchanged copy of the request.
 */
package landaZo.core.data.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

import landaZo.core.domain.exceptions.SdkDisabledException
import landaZo.core.domain.usecase.SdkAvailabilityUseCase

class LimitInterceptor(
    private val sdkAvailabilityUseCase: SdkAvailabilityUseCase
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!sdkAvailabilityUseCase.isSdkEnabled()) {
            throw SdkDisabledException()
        }

        // newBuilder().build() yields an equivalent request, so nothing is added.
        val response = chain.proceed(
            chain.request()
            .newBuilder()
            .build())

        return response
    }
}
