/*
 * Post implementation whose companion object builds a blank instance.
 */
package landaZo.core.domain.model

class PostLoader(
    override val type: PostType,
    override val time: Double,
    override val comment: String,
    override val articleDescription: String?,
    override val articleImageUrl: String?
) : Post {

    companion object {
        /**
         * Each call returns a new object with UNKNOWN type, zero time and empty strings; as a
         * non-data class, two such objects are never equal.
         */
        fun newInstance(): PostLoader = PostLoader(
            type = PostType.UNKNOWN,
            time = 0.0,
            comment = "",
            articleDescription = "",
            articleImageUrl = ""
        )
    }
}
