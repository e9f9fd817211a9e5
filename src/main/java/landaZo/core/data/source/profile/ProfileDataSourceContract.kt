/*
 * Declares the remote calls of the profile data source. Each is a suspend call that returns its
 * result wrapped in a LandaZoResponse rather than throwing it.
 */
package landaZo.core.data.source.profile

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.LandaZoBaseDataSource
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.PostsResponse
import landaZo.core.domain.model.Profile

interface ProfileDataSourceContract {

    interface Remote : LandaZoBaseDataSource {
        /**
         * The Cursor pages through a user's activity, so each call fetches one page.
         */
        suspend fun getPosts(spotId: String, userId: String, cursor: Cursor): LandaZoResponse<PostsResponse>
        suspend fun getProfile(spotId: String, userId: String): LandaZoResponse<Profile>
        suspend fun follow(spotId: String, userId: String): LandaZoResponse<Unit>
        suspend fun unFollow(spotId: String, userId: String): LandaZoResponse<Unit>
        /**
         * tokenUrl may be null; the result is the token as a String.
         */
        suspend fun getSingleUseToken(spotId: String, userId: String, tokenUrl: String?): LandaZoResponse<String>
    }
}
