/*
 * Start and stop typing per conversation; the two getters take no conversation and return string
 * sets.
 */
package landaZo.core.domain.repository

interface ConversationTypingRepository {

    suspend fun startTyping(conversationId: String)

    suspend fun stopTyping(conversationId: String)

    suspend fun getTypingUsers(): Set<String>

    suspend fun getTypingUserIds(): Set<String>
}
