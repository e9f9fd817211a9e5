package landaZo.core.domain.model

/**
 * An entry of a user's activity on the profile screen.
 */
interface Post {
    val type: PostType
    val time: Double
    val comment: String
    val articleDescription: String?
    val articleImageUrl: String?
}
