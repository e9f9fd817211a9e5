/*
 * Splits the user data source into a Local side, which keeps and clears the logged-in user, and a
 * Remote side, which fetches a user by id.
 */
package landaZo.core.data.source.user

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.LandaZoBaseDataSource
import landaZo.core.domain.model.User

interface UserDataSourceContract {

    interface Local {
        suspend fun isUserLoggedIn(): Boolean
        suspend fun saveUser(user: User)
        suspend fun clearUser()
        suspend fun getUser(): User?
    }

    interface Remote : LandaZoBaseDataSource {
        /**
         * The result type is nullable, so a successful call can still hold no user.
         */
        suspend fun fetchUserById(userId: String): LandaZoResponse<User?>
    }
}
