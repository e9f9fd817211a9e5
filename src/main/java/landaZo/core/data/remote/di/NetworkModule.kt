/*
 * Builds the HTTP stack for the comments server: two OkHttp clients with 30-second timeouts, Gson
 * JSON conversion, a coroutine call adapter, and Retrofit instances pointed at baseUrl. The two
 * clients differ only in that one also runs the limit interceptor first. Which Retrofit honours
 * the limit depends solely on which client is passed in, since provideRetrofit and
 * provideRetrofitWithLimit build identically.
 */
package landaZo.core.data.remote.di

import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import landaZo.core.data.api.interceptor.ErrorHandlingInterceptor
import landaZo.core.data.api.interceptor.HeaderInterceptor
import landaZo.core.data.api.interceptor.LimitInterceptor
import landaZo.core.data.remote.GlobalNetworkErrorHandler
import landaZo.core.data.remote.NetworkErrorHandler

/**
 * Module for core network related dependencies.
 */
class NetworkModule {

    companion object {
        /**
         * The comments server's base URL: the system property "landazo.baseUrl" when set, else
         * the default. The app may set it before the SDK is initialised.
         */
        @JvmStatic
        var baseUrl: String = System.getProperty("landazo.baseUrl") ?: "https://mobile-gw.example/"
    }

    fun provideCoroutineCallAdapterFactory(): CoroutineCallAdapterFactory =
        CoroutineCallAdapterFactory()

    fun provideErrorHandlingInterceptor(
        errorHandler: NetworkErrorHandler
    ): ErrorHandlingInterceptor {
        return ErrorHandlingInterceptor(errorHandler)
    }

    fun provideGsonConverterFactory(): GsonConverterFactory =
        GsonConverterFactory.create(Gson())

    fun provideHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        errorHandlingInterceptor: ErrorHandlingInterceptor,
        headerInterceptor: HeaderInterceptor
    ): OkHttpClient = with(OkHttpClient.Builder()) {
        // Each timeout is 30 seconds, applied separately to connecting, writing the request and
        // reading the response.
        connectTimeout(30L, TimeUnit.SECONDS)
        writeTimeout(30L, TimeUnit.SECONDS)
        readTimeout(30L, TimeUnit.SECONDS)
        // OkHttp runs application interceptors in the order added, so the header interceptor sees
        // each request before the error handling interceptor, and the error handling interceptor
        // sees each response first.
        addInterceptor(headerInterceptor)
        addInterceptor(errorHandlingInterceptor)
        build()
    }

    /**
     * This has the same timeouts and interceptors as provideHttpClient, plus the limit
     * interceptor.
     */
    fun provideLimitHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        headerInterceptor: HeaderInterceptor,
        errorHandlingInterceptor: ErrorHandlingInterceptor,
        limitInterceptor: LimitInterceptor
    ): OkHttpClient = with(OkHttpClient.Builder()) {
        connectTimeout(30L, TimeUnit.SECONDS)
        writeTimeout(30L, TimeUnit.SECONDS)
        readTimeout(30L, TimeUnit.SECONDS)
        // Added first, the limit interceptor is outermost: it sees each request before headers are
        // added and each response after error handling has run.
        addInterceptor(limitInterceptor)
        addInterceptor(headerInterceptor)
        addInterceptor(errorHandlingInterceptor)
        build()
    }

    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val logger = HttpLoggingInterceptor()
        // At NONE the interceptor logs nothing.
        logger.level = HttpLoggingInterceptor.Level.NONE
        return logger
    }

    fun provideNetworkErrorHandler(): NetworkErrorHandler = GlobalNetworkErrorHandler()

    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        coroutineCallAdapterFactory: CoroutineCallAdapterFactory
    ): Retrofit {
        // baseUrl is read here, so a change to it only affects Retrofit instances built
        // afterwards; Retrofit rejects a base URL whose path lacks a trailing slash.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(coroutineCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()
    }

    fun provideRetrofitWithLimit(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        coroutineCallAdapterFactory: CoroutineCallAdapterFactory
    ): Retrofit {
        // Identical to provideRetrofit; the limit applies only when the client from
        // provideLimitHttpClient is passed.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(coroutineCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()
    }
}
