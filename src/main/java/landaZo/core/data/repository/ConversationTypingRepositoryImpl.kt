/*
 * Forwards typing state to a local data source, which holds the users currently typing.
 * startTyping adds an id, stopTyping removes it, and both getters read back from that source.
 */
package landaZo.core.data.repository

import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource
import landaZo.core.domain.repository.ConversationTypingRepository

class ConversationTypingRepositoryImpl(
    private val localDataSource: ConversationTypingLocalDataSource
) : ConversationTypingRepository {

    override suspend fun startTyping(userId: String) {
        localDataSource.addTypingUser(userId)
    }

    override suspend fun stopTyping(userId: String) {
        localDataSource.removeTypingUser(userId)
    }

    override suspend fun getTypingUsers(): Set<String> {
        return localDataSource.getTypingUsers()
    }

    /**
     * Served by a separate source call from getTypingUsers, though both return a Set of strings.
     */
    override suspend fun getTypingUserIds(): Set<String> {
        return localDataSource.getTypingUserIds()
    }
}
