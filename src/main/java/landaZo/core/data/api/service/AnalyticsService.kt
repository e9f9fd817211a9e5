/*
 * Posts analytics events and error reports for a post, identified by the x-post-id header. Neither
 * call has a result body to read.
 */
package landaZo.core.data.api.service

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import landaZo.common.model.Event
import landaZo.core.domain.model.ErrorEvent

interface AnalyticsService {

    @POST("event")
    fun postEvent(
        @Header("x-post-id") postId: String,
        @Body event: Event
    ): Deferred<Unit>

    @POST("error")
    fun postError(
        @Header("x-post-id") postId: String,
        @Body event: ErrorEvent
    ): Deferred<Unit>
}
