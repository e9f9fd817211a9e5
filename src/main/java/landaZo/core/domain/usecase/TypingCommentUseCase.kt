package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.repository.CommentRepository

class TypingCommentUseCase(
    private val commentRepository: CommentRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) {

    /**
     * The conversation id is read from preferences for this post on every call. The commentText value
     * may be null.
     */
    suspend fun sendTyping(postId: String, commentText: String?) {
        commentRepository.sendTypingStatus(
            postId = postId,
            typingCommentRequest = TypingCommentRequest(
                conversationId = sharedPreferencesProvider.getConversationId(postId),
                messageId = commentText.orEmpty()
            )
        )
    }
}
