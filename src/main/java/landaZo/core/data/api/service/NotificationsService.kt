/*
 * Fetches the notifications for a post and marks them read with a PATCH. Both calls carry the post
 * id in the x-post-id header.
 */
package landaZo.core.data.api.service

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH

import landaZo.core.data.remote.model.NotificationsRemote
import landaZo.core.data.remote.model.requests.MarkAsReadNotoficationRequest

interface NotificationsService {

    @PATCH("notifications/read")
    fun markNotificationsRead(
        @Header("x-post-id") postId: String,
        @Body request: MarkAsReadNotoficationRequest
    ): Deferred<Unit?>

    /**
     * The trailing slash stays part of the resolved URL.
     */
    @GET("notifications/")
    fun getNotifications(@Header("x-post-id") postId: String): Deferred<NotificationsRemote>
}
