package landaZo.core.data.api.di

import retrofit2.Retrofit

import landaZo.core.data.api.service.AdService

/**
 * Base ServiceModule class
 * A service module can be extended to provide other services
 */
abstract class ServiceModule {

    /**
     * Every service returns Deferred, so the Retrofit passed in needs a call adapter that supports
     * it.
     */
    fun adService(retrofit: Retrofit): AdService =
        retrofit.create(AdService::class.java)
}
