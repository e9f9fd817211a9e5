/*
 * Local store of typing state that adds or removes entries by conversation id and reads them back
 * as sets.
 */
package landaZo.core.data.source.conversation

interface ConversationTypingLocalDataSource {

    suspend fun addTypingUser(conversationId: String)
    suspend fun removeTypingUser(conversationId: String)
    suspend fun getTypingUserIds(): Set<String>
    suspend fun getTypingUsers(): Set<String>
}
