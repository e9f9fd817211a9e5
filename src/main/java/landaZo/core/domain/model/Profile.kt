/*
 * User profile snapshot: name, image id, counts, score, and follow, registration, privacy and
 * online flags.
 */
package landaZo.core.domain.model

data class Profile(
    val name: String,
    val imageId: String,
    val postsCount: Int,
    val likesCount: Int,
    val score: Int,
    val followed: Boolean,
    val registered: Boolean,
    val private: Boolean,
    val online: Boolean
)
