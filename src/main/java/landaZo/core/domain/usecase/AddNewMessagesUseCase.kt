/*
 * Marks the comments of a post as read by passing its post id to the comment repository.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.repository.CommentRepository

class AddNewMessagesUseCase(
    private val commentRepository: CommentRepository
) {

    suspend fun addNewMessages(postId: String) {
        commentRepository.markCommentRead(postId)
    }
}
