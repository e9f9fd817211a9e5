/*
 * Local store for the login status, which can be read once, written, or watched as LiveData.
 */
package landaZo.core.data.source.authorization

import androidx.lifecycle.LiveData
import landaZo.common.login.LoginStatus

interface AuthorizationLocalDataSource {
    fun getLoginStatus(): LoginStatus
    fun setLoginStatus(status: LoginStatus)
    fun observeLoginStatus(): LiveData<LoginStatus>
}
