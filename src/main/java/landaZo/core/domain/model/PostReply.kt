/*
 * Value-compared Post that adds the optional name of the user being replied to.
 */
package landaZo.core.domain.model

data class PostReply(
    override val type: PostType,
    override val time: Double,
    override val comment: String,
    override val articleDescription: String?,
    override val articleImageUrl: String?,
    val replyToUserName: String?
) : Post
