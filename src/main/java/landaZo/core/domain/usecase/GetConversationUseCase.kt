/*
 * Loads one page of a post's conversation, optionally folds in a comment the caller already holds,
 * and hands the result to the comment repository. `execute` drives the whole flow. It picks the
 * sort type from the caller or from the config, then runs the cache step, the repository read, the
 * comment merge, the comment load step and the unsubscribe step, in that order. The merge helpers
 * change the `Conversation` in place and return that same instance. The returned `OutParams`
 * therefore already carries the inserted comment and the updated user entry.
 */
package landaZo.core.domain.usecase

import landaZo.common.sort.SortType
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.ExtractData
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.repository.ConfigRepository
import landaZo.core.domain.repository.ConversationRepository

class GetConversationUseCase(
    private val conversationRepository: ConversationRepository,
    private val commentRepository: CommentRepository,
    private val configRepository: ConfigRepository,
) : BaseUseCase<GetConversationUseCase.InParams, GetConversationUseCase.OutParams>() {

    /**
     * Applies only under the newest sort, and only if no loaded comment has the same id. In that
     * case the count grows by one and the comment goes to index 0, so a repeated call never
     * inserts a duplicate.
     */
    private fun prependCommentIfNew(type: SortType, conversation: Conversation, comment: Comment?): Conversation {
        if (type == SortType.getNewest() && comment != null && conversation.comments.none { it.id == comment.id }) {
            conversation.messagesCount++
            conversation.comments.add(0, comment)
        }
        return conversation
    }

    /**
     * Runs only for the first top-level page: offset 0 and a `parentId` that is exactly null. An
     * empty-string `parentId` skips this step.
     */
    private fun markConversationRead(params: InParams) {
        if (params.offset == 0 && params.parentId == null) {
            commentRepository.invalidateCache(params.postId)
        }
    }

    /**
     * Uses the same first-top-level-page condition as `markConversationRead`, but runs after the
     * comments have been handed on.
     */
    private fun markCommentsRead(params: InParams) {
        if (params.offset == 0 && params.parentId == null) {
            commentRepository.unsubscribeFromComments(params.postId)
        }
    }

    /**
     * Returns early only when there are no loaded comments and no comment was passed. An empty
     * page with a comment still gets that comment prepended.
     */
    private fun applyComment(type: SortType, conversation: Conversation, comment: Comment?): Conversation {
        if (conversation.comments.isEmpty() && comment == null) return conversation
        val updated = prependCommentIfNew(type, conversation, comment)
        return updateCurrentUserDisplayName(type, updated, comment)
    }

    /**
     * A config error is thrown rather than defaulted, so `execute` fails when no `sortBy` was
     * passed. A missing `init` hands null to `SortType.fromString`.
     */
    private fun resolveSortType(): SortType {
        return when (val configResponse = configRepository.getConfig()) {
            is LandaZoResponse.Success -> SortType.fromString(configResponse.data.init?.sortBy)
            is LandaZoResponse.Error -> throw configResponse.error
        }
    }

    /**
     * The current user's entry is copied with the comment author's non-empty display name. For
     * example, with `users["u1"]` named "old" and the author named "new", `users["u1"]` becomes a
     * copy named "new". If `users` has no "u1" entry, the author's `User` is stored under "u1".
     * Nothing changes when the current user has no id.
     */
    private fun updateCurrentUserDisplayName(type: SortType, conversation: Conversation, comment: Comment?): Conversation {
        if (comment != null && type == SortType.getNewest()) {
            val displayName = comment.commentUser?.displayName
            if (!displayName.isNullOrEmpty()) {
                val currentUser = conversation.users[conversation.currentUser?.id]?.copy(displayName = displayName) ?: comment.commentUser
                if (conversation.currentUser?.id != null && currentUser != null) {
                    conversation.users[conversation.currentUser.id] = currentUser
                }
            }
        }
        return conversation
    }

    override suspend fun execute(params: InParams): OutParams {
        // An explicit `sortBy` skips the config lookup entirely.
        val sortType = params.sortBy ?: resolveSortType()

        markConversationRead(params)

        val requestParams = ReadConversationRequest(
            offset = params.offset,
            count = params.count,
            sortBy = SortType.toKey(sortType.sortOption),
            parentId = params.parentId,
            extractData = params.extractData,
            depth = params.depth
        )

        val conversation = conversationRepository.readConversation(params.postId, requestParams)
        val updatedConversation = applyComment(sortType, conversation, params.comment)

        loadComments(params, sortType, updatedConversation)

        markCommentsRead(params)

        return OutParams(
            conversation = conversation,
            currentUser = conversation.currentUser,
            extractData = conversation.extractData,
        )
    }

    /**
     * Picks one of three calls. A non-empty `parentId` leads to `updateConversation`. With no
     * `parentId`, `needMarkNewMessages` leads to `loadComments`, and otherwise the code calls
     * `updateCommentsData`. Unlike the null check above, an empty `parentId` counts as no parent
     * here.
     */
    private suspend fun loadComments(params: InParams, type: SortType, conversation: Conversation) {
        if (!params.parentId.isNullOrEmpty() || params.needMarkNewMessages) {
            if (params.parentId.isNullOrEmpty() && params.needMarkNewMessages) {
                commentRepository.loadComments(conversation, type)
            } else {
                commentRepository.updateConversation(conversation)
            }
        } else {
            commentRepository.updateCommentsData(conversation, type)
        }
    }

    data class InParams(
        val postId: String,
        val offset: Int = 0,
        val extractData: Boolean = false,
        val sortBy: SortType? = null,
        val parentId: String? = null,
        val count: Int = 16,
        val comment: landaZo.core.domain.model.Comment? = null,
        val depth: Int = 2,
        val needMarkNewMessages: Boolean = false,
    )

    class OutParams(
        val conversation: Conversation,
        val currentUser: User?,
        val extractData: ExtractData?,
    )
}
