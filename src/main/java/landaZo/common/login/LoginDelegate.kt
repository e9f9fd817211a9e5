/*
 * Login hook that starts a login flow from an optional Context and, by default, declines to show
 * guests a login prompt.
 */
package landaZo.common.login

import android.content.Context

interface LoginDelegate {
    fun startLoginFlow(activityContext: Context?)
    fun shouldDisplayLoginPromptForGuests(): Boolean = false
}
