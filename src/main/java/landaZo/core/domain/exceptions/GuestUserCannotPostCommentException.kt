/*
 * Signals that a guest user tried to post a comment.
 */
package landaZo.core.domain.exceptions

class GuestUserCannotPostCommentException: Throwable() {
    override val message: String
        get() = "Guest user cannot post comment"
}
