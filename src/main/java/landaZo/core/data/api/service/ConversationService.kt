/*
 * Declares the conversation endpoints for a post: realtime reads, async updates and reading a
 * conversation. Each sends the post id as a header and a request object as the body.
 */
package landaZo.core.data.api.service

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.requests.RealtimeRequest
import landaZo.core.data.remote.model.responses.ReadConversationResponse
import landaZo.core.data.remote.model.responses.RealtimeResponse

interface ConversationService {

    /**
     * The leading slash resolves this path from the host root rather than under the base URL's
     * path, unlike the two relative paths below.
     */
    @POST("/conversation/realtime/read")
    fun postRealtimeRead(
        @Header("x-post-id") postId: String,
        @Body request: RealtimeRequest
    ): Deferred<RealtimeResponse>

    @POST("conversation/async")
    fun postAsync(
        @Header("x-post-id") postId: String,
        @Body asyncRequest: AsyncRequest
    ): Deferred<Unit>

    @POST("conversation/read")
    fun readConversation(
        @Header("x-post-id") postId: String,
        @Body request: ReadConversationRequest
    ): Deferred<ReadConversationResponse>

}
