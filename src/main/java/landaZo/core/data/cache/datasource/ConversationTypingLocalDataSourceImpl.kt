/*
 * Records, in two in-memory sets that only grow, the user IDs reported as typing and the IDs
 * reported as stopped.
 */
package landaZo.core.data.cache.datasource

import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource

class ConversationTypingLocalDataSourceImpl : ConversationTypingLocalDataSource {

    private val typingUserIds = mutableSetOf<String>()
    private val stoppedTypingUserIds = mutableSetOf<String>()

    override suspend fun addTypingUser(userId: String) {
        typingUserIds.add(userId)
    }

    /**
     * The ID goes into the stopped set, and typingUserIds keeps it.
     */
    override suspend fun removeTypingUser(userId: String) {
        stoppedTypingUserIds.add(userId)
    }

    override suspend fun getTypingUsers(): Set<String> {
        // Returns the IDs passed to removeTypingUser, as the live set itself.
        return stoppedTypingUserIds
    }

    override suspend fun getTypingUserIds(): Set<String> {
        // Returns the live set, so later additions show through the returned reference.
        return typingUserIds
    }
}
