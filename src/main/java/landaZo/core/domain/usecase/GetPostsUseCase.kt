/*
 * Pages through profile posts with a cursor kept inside the instance, so each call continues where
 * the last successful one stopped.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.Post
import landaZo.core.domain.repository.ProfileRepository

class GetPostsUseCase(
    private val profileRepository: ProfileRepository
) {
    /**
     * Replaced only by a successful response. After an error the same cursor is sent again.
     */
    private var cursor: Cursor = Cursor(0, 8, true)
    /**
     * Remembered from the last `fetchPosts` call so that `loadNextPosts` can repeat it with only a
     * post id.
     */
    private var userId: String = ""

    class InParams(val postId: String, val userId: String)

    /**
     * The cursor is never reset here, so calling this again with other params still continues from
     * the stored position.
     */
    suspend fun fetchPosts(params: InParams): LandaZoResponse<List<Post>> {
        userId = params.userId
        return when (val postsResponse = profileRepository.fetchProfilePosts(params.postId, params.userId, cursor)) {
            is LandaZoResponse.Success -> {
                cursor = postsResponse.data.cursor
                LandaZoResponse.Success(postsResponse.data.posts)
            }
            is LandaZoResponse.Error -> {
                LandaZoResponse.Error(postsResponse.error)
            }
        }
    }

    /**
     * Returns an error without calling the repository once the stored cursor reports no further
     * page.
     */
    suspend fun loadNextPosts(postId: String): LandaZoResponse<List<Post>> {
        if (!cursor.hasNext) {
            return LandaZoResponse.Error(Exception("hasNext==false -> There is no posts!"))
        }
        val params = InParams(postId, userId)
        return fetchPosts(params)
    }
}
