package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * A user as the comments server sends it.
 */
data class UserRemote(
    @SerializedName("id")
    val id: String?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("image_id")
    val imageId: String?,
    @SerializedName("registered")
    val registered: Boolean,
    @SerializedName("is_admin")
    val isAdmin: Boolean,
    @SerializedName("is_super_admin")
    val isSuperAdmin: Boolean,
    @SerializedName("is_moderator")
    val isModerator: Boolean,
    @SerializedName("is_journalist")
    val isJournalist: Boolean,
    @SerializedName("badge_type")
    val badgeType: String?,
    @SerializedName("online")
    val online: Boolean,
    @SerializedName("token_expiration")
    val tokenExpiration: Long?,
    @SerializedName("sso_data")
    val ssoData: SSODataRemote?
)
