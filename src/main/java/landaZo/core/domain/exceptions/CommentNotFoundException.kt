/*
 * Signals that a comment id is missing from a conversation, and reports both ids in the message.
 */
package landaZo.core.domain.exceptions

class CommentNotFoundException(private val commentId: String, private val conversationId: String): Throwable() {
    override val message: String
        get() = "No such comment id $commentId for current conversation. Current conversation id is $conversationId"
}
