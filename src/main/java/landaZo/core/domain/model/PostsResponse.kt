/*
 * Bundles a list of posts with a Cursor; both are required and non-null.
 */
package landaZo.core.domain.model

data class PostsResponse(val posts: List<Post>, val cursor: Cursor)
