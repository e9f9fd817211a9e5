/*
 * Holds the login status in memory, starting at LOGOUT, and mirrors every change into LiveData for
 * observers.
 */
package landaZo.core.data.cache.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import landaZo.common.login.LoginStatus
import landaZo.core.data.source.authorization.AuthorizationLocalDataSource

class AuthorizationLocalDataSourceImpl : AuthorizationLocalDataSource {

    private var loginStatus: LoginStatus = LoginStatus.LOGOUT
    private val loginStatusLiveData: MutableLiveData<LoginStatus> =
        MutableLiveData<LoginStatus>()

    init {
        // Posts the starting LOGOUT value so observers get a value without waiting for a change.
        loginStatusLiveData.postValue(loginStatus)
    }

    override fun setLoginStatus(loginStatus: LoginStatus) {
        this.loginStatus = loginStatus
        // postValue delivers on the main thread later, so getLoginStatus sees the change first,
        // and quick successive updates may reach observers as only the last value.
        loginStatusLiveData.postValue(loginStatus)
    }

    override fun observeLoginStatus(): LiveData<LoginStatus> = loginStatusLiveData

    override fun getLoginStatus(): LoginStatus = loginStatus
}
