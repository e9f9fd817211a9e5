/*
 * When a conversation observer is removed, drops the cached comments of that post's conversation.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.repository.CommentRepository

class ConversationObserverWasRemovedUseCase(
    private val commentRepository: CommentRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) {

    fun removeObserver(postId: String) {
        // The comment cache is keyed by conversation id, so the post id is first turned into a
        // conversation id through the preferences provider.
        commentRepository.clearComments(sharedPreferencesProvider.getConversationId(postId))
    }
}
