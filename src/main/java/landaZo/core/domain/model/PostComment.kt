/*
 * Post implementation carrying a comment and optional article details, compared by reference.
 */
package landaZo.core.domain.model

class PostComment(
    override val type: PostType,
    override val time: Double,
    override val comment: String,
    override val articleDescription: String?,
    override val articleImageUrl: String?
) : Post
