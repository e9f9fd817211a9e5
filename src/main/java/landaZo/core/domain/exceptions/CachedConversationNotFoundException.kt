/*
 * Signals that a conversation id has no cached entry, and names that id in the message.
 */
package landaZo.core.domain.exceptions

class CachedConversationNotFoundException(private val conversationId: String) :
    Throwable() {
    override val message: String
        get() = "No such Conversation with id: $conversationId stored in cache"
}
