/*
 * Declares user calls: login check, saving, reading the nullable ID and clearing, plus
 * fetchUserById, the only one answered in LandaZoResponse.
 */
package landaZo.core.domain.repository

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.User

interface UserRepository {

    suspend fun isUserLoggedIn(): Boolean

    suspend fun saveUser(user: User)

    suspend fun getUserId(): String?

    suspend fun clearUser()

    suspend fun fetchUserById(userId: String): LandaZoResponse<User>
}
