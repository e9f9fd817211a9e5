/*
 * Serves user data to the domain layer, answering most calls from the local data source and
 * calling the remote source only when no local user is stored or the stored one reports expired().
 * A user fetched remotely is written to the local source before it is returned, so later calls can
 * find it there. The check and fetch in fetchUserById run under one mutex, so concurrent callers
 * check and fill the local copy one at a time.
 */
package landaZo.core.data.repository

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.data.source.user.UserDataSourceContract
import landaZo.core.domain.exceptions.EmptyUserException
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.UserRepository

class UserRepositoryImpl(
    private val userRemoteDataSource: UserDataSourceContract.Remote,
    private val userLocalDataSource: UserDataSourceContract.Local,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
) : UserRepository {
    /**
     * Held for the whole check-then-fetch in fetchUserById so two callers cannot both find the
     * cache empty at the same moment.
     */
    private val mutex = Mutex()

    override suspend fun isUserLoggedIn(): Boolean {
        return userLocalDataSource.isUserLoggedIn()
    }

    override suspend fun saveUser(user: User) {
        return userLocalDataSource.saveUser(user)
    }

    override suspend fun getUserId(): String? {
        return userLocalDataSource.getUser()?.id
    }

    override suspend fun clearUser() {
        userLocalDataSource.clearUser()
    }

    /**
     * Not guarded by the mutex, so a caller that uses it directly is not serialized against
     * fetchUserById.
     */
    internal suspend fun fetchUserData(userId: String): LandaZoResponse<User> {
        return when (val response = userRemoteDataSource.fetchUserById(userId = userId)) {
            is LandaZoResponse.Success -> {
                // A successful response with null data becomes an EmptyUserException error, and
                // nothing is saved locally.
                val user = response.data ?: return LandaZoResponse.Error(EmptyUserException())
                userLocalDataSource.saveUser(user)
                LandaZoResponse.Success(user)
            }

            is LandaZoResponse.Error -> LandaZoResponse.Error(response.error)
        }
    }

    override suspend fun fetchUserById(userId: String): LandaZoResponse<User> {
        return this.mutex.withLock {
            val user = userLocalDataSource.getUser()

            return@withLock when {
                // An expired user invalidates the cached preferences and is fetched again
                user != null && user.expired() -> {
                    sharedPreferencesProvider.clearCache()
                    fetchUserData(userId)
                }
                // A stored user that is not expired is returned without any remote call.
                user != null -> LandaZoResponse.Success(user)
                else -> fetchUserData(userId)
            }
        }
    }
}
