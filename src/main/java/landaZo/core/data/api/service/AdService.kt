/*
 * Declares the ad configuration and A/B test endpoints, each keyed by the post id header.
 */
package landaZo.core.data.api.service

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import landaZo.core.data.remote.model.AbDataRemote
import landaZo.core.data.remote.model.AdConfigRemote
import landaZo.core.data.remote.model.AdConfigRequest

interface AdService {

    /**
     * Wrapping the result in Response gives callers the status code and error body rather than
     * only the parsed config.
     */
    @POST("ads_config")
    fun postAdConfig(@Header("x-post-id") postId: String, @Body body: AdConfigRequest): Deferred<Response<AdConfigRemote>>

    @GET("config/ab_test")
    fun getAbTestData(@Header("x-post-id") postId: String): Deferred<AbDataRemote>
}
