/*
 * Pairs a UserStatus with a user id, which may be left out.
 */
package landaZo.common.model

import landaZo.common.UserStatus

data class UserStatusResponse(
    val userStatus: UserStatus,
    val userId: String = ""
)
