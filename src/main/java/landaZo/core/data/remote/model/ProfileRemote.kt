/*
 * Models a user profile as Gson parses it from JSON. It holds a base block of identity, follow and
 * role flags, a summary block of activity totals, and a mutual count. Each @SerializedName ties a
 * property to its snake_case JSON key, so renaming a Kotlin property leaves parsing unchanged.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class ProfileRemote(@SerializedName("base") val base: Base, @SerializedName("summary") val summary: Summary,
                         @SerializedName("mutual") val mutual: Int) {

    /**
     * Gson fills these fields reflectively, so a key missing from the JSON leaves a Boolean false
     * and an Int at 0 instead of failing.
     */
    data class Base(@SerializedName("id") val id: String,
                    @SerializedName("image_id") val imageId: String,
                    @SerializedName("display_name") val displayName: String,
                    @SerializedName("following") val following: Boolean,
                    @SerializedName("followed") val followed: Boolean,
                    @SerializedName("number_of_likes_received") val numberOfLikesReceived: Int,
                    @SerializedName("user_name") val userName: String,
                    @SerializedName("score") val score: Int,
                    @SerializedName("is_online") val isOnline: Boolean,
                    @SerializedName("private_profile") val privateProfile: Boolean,
                    @SerializedName("registered") val registered: Boolean,
                    @SerializedName("location") val location: String,
                    @SerializedName("is_admin") val isAdmin: Boolean,
                    @SerializedName("is_super_admin") val isSuperAdmin: Boolean,
                    @SerializedName("is_moderator") val isModerator: Boolean,
                    @SerializedName("is_journalist") val isJournalist: Boolean)

    data class Summary(@SerializedName("total_likes") val totalLikes: Int,
                    @SerializedName("total_likes_received") val totalLikesReceived: Int,
                    @SerializedName("total_comments") val totalComments: Int)
}
