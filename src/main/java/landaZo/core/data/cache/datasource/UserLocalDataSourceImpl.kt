/*
 * Keeps the current user in memory only, and persists just the user ID to shared preferences.
 */
package landaZo.core.data.cache.datasource

import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.data.source.user.UserDataSourceContract
import landaZo.core.domain.model.User

class UserLocalDataSourceImpl(private val sharedPreferencesProvider: SharedPreferencesProvider) :
    UserDataSourceContract.Local {

    private var user: User? = null

    /**
     * False when no user is held or when registered is null or false.
     */
    override suspend fun isUserLoggedIn(): Boolean = user?.registered ?: false

    override suspend fun saveUser(user: User) {
        this.user = user
        // A user without an id leaves any earlier stored ID unchanged.
        user.id?.let {
            sharedPreferencesProvider.saveUserId(it)
        }
    }

    override suspend fun clearUser() {
        // Only the in-memory user is dropped, and the stored user ID is kept.
        this.user = null
    }

    /**
     * Callers get the result of copy() instead of the held reference, and null when no user is
     * held.
     */
    override suspend fun getUser(): User? = user?.copy()
}
