/*
 * User keeps data class equality, so two users are equal only when every field matches. Comment,
 * by contrast, compares ids only. online is the only mutable field.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A comments user. tokenExpiration is in epoch seconds; it travels between screens as its JSON
 * form.
 */
data class User(
    val displayName: String?,
    val id: String?,
    val imageId: String?,
    val isAdmin: Boolean,
    val isJournalist: Boolean,
    val isModerator: Boolean,
    val isSuperAdmin: Boolean,
    val registered: Boolean,
    val userName: String?,
    val badgeType: String?,
    var online: Boolean,
    val tokenExpiration: Long?,
    val ssoData: SSOData? = null
) : Parcelable {

    /**
     * True for any of the four staff roles.
     */
    val isStaff: Boolean
        get() = isAdmin || isSuperAdmin || isModerator || isJournalist

    /**
     * tokenExpiration holds seconds, so it is scaled to milliseconds before the comparison; 1000
     * becomes 1000000. A null expiration never counts as expired.
     */
    fun expired(): Boolean =
        tokenExpiration?.let { it * 1000 < System.currentTimeMillis() } ?: false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as one Gson JSON string; createFromParcel reads it back the same way.
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User =
            Gson().fromJson(parcel.readString(), User::class.java)

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
