/*
 * Implements the comment repository by passing each request to a local data source, a remote data
 * source, or both. Most local calls first turn the caller's key into a conversation id through the
 * preferences provider, while remote calls get the key unchanged. Where both sources are used, the
 * order is fixed: rankComment and reportComment write locally before calling the remote source,
 * and deleteComment calls the remote source first. Observers get the local source's LiveData
 * directly, and updateRealtimeData resolves the id once and reuses it for four local writes in a
 * row.
 */
package landaZo.core.data.repository

import androidx.lifecycle.LiveData
import landaZo.common.sort.SortType
import landaZo.core.data.dataenum.Operations
import landaZo.core.data.remote.model.RankInfo
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.source.comment.CommentLocalDataSource
import landaZo.core.data.source.comment.CommentRemoteDataSource
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealTimeAvailiability
import landaZo.core.domain.model.RealTimeInfo
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.repository.CommentRepository

/**
 * Holds no state beyond the three injected dependencies, so every call depends only on its
 * arguments and whatever those sources and the preferences hold at that moment.
 */
class CommentRepositoryImpl(
    private val commentRemoteDataSource: CommentRemoteDataSource,
    private val commentLocalDataSource: CommentLocalDataSource,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : CommentRepository {

    /**
     * Makes no remote call here: the conversation and sort type go straight to the local
     * saveComments.
     */
    override suspend fun loadComments(
        conversation: Conversation,
        sortType: SortType
    ) {
        commentLocalDataSource.saveComments(
            conversation = conversation,
            sortType = sortType
        )
    }

    /**
     * The id is passed through without a preferences lookup, unlike most methods here, so the
     * caller must already hold the id the local source expects.
     */
    override fun clearComments(
        conversationId: String
    ) {
        commentLocalDataSource.deleteConversationComments(
            conversationId = conversationId
        )
    }

    override suspend fun rankComment(
        conversationKey: String,
        rankCommentRequest: RankCommentRequest
    ): RankInfo {
        // The resolved id is used only for the local write; the remote submission below still gets
        // the caller's original conversationKey.
        val key = sharedPreferencesProvider.getConversationId(conversationKey)
        commentLocalDataSource.rankComment(
            conversationKey = key,
            rankCommentRequest = rankCommentRequest
        )
        // The local rank is written before this call, so if the submission throws, the local
        // change stays and the exception reaches the caller. Only the rankInfo part of the
        // response is returned.
        return commentRemoteDataSource.submitCommentRank(
            conversationKey = conversationKey,
            rankCommentRequest = rankCommentRequest
        ).rankInfo
    }

    override fun unsubscribeFromComments(postId: String) {
        commentLocalDataSource.clearCommentsCache(
            conversationKey = sharedPreferencesProvider.getConversationId(postId)
        )
    }

    override suspend fun updateCommentsData(
        conversation: Conversation,
        sortType: SortType
    ) {
        // Comment flags read from preferences are stored before replaceComments runs, in that
        // fixed order.
        commentLocalDataSource.saveCommentFlags(
            commentFlags = sharedPreferencesProvider.getCommentFlags()
        )
        commentLocalDataSource.replaceComments(
            conversation = conversation,
            sortType = sortType
        )
    }

    override suspend fun updateCommentBody(
        conversationKey: String,
        parentCommentId: String
    ) {
        commentLocalDataSource.updateCommentBody(
            conversationKey = sharedPreferencesProvider.getConversationId(conversationKey),
            parentId = parentCommentId
        )
    }

    override suspend fun updateRealTimeAvailability(
        conversationKey: String,
        realTimeAvailability: RealTimeAvailiability
    ) {
        commentLocalDataSource.updateRealtimeAvailability(
            conversationKey = sharedPreferencesProvider.getConversationId(conversationKey),
            realTimeAvailability = realTimeAvailability
        )
    }

    /**
     * The id is looked up once, when this is called, so the returned LiveData stays bound to that
     * id even if the stored mapping changes later.
     */
    override fun observeRealTimeInfo(
        postId: String
    ): LiveData<RealTimeInfo> =
        commentLocalDataSource.observeRealTimeInfo(
            conversationKey = sharedPreferencesProvider.getConversationId(postId)
        )

    override suspend fun deleteComment(conversationKey: String, request: ActionCommentRequest) {
        // The remote delete runs first, so if it throws, the local saveConversationKey step is
        // skipped and nothing is recorded locally.
        commentRemoteDataSource.deleteComment(conversationKey, request)
        commentLocalDataSource.saveConversationKey(
            conversationKey = sharedPreferencesProvider.getConversationId(conversationKey),
            commentId = request.messageId
        )
    }

    override suspend fun reportComment(conversationKey: String, request: ActionCommentRequest) {
        // Runs before the remote action and gets the preferences provider itself as an argument;
        // if performCommentAction then throws, this local write is not undone.
        commentLocalDataSource.saveUserPreference(
            conversationKey = sharedPreferencesProvider.getConversationId(conversationKey),
            oldCommentId = request.messageId,
            sharedPreferencesProvider = sharedPreferencesProvider
        )
        commentRemoteDataSource.performCommentAction(
            conversationKey = conversationKey,
            request = request
        )
    }

    override suspend fun getShareLink(
        conversationKey: String,
        request: ActionCommentRequest
    ): String {
        // Only the reference field of the remote response is returned, and nothing is stored
        // locally.
        return commentRemoteDataSource.shareCommentLink(
            conversationKey = conversationKey,
            request = request
        ).reference
    }

    override suspend fun createComment(
        conversationKey: String,
        comment: CreateCommentRequest
    ): Comment {
        // Remote only: the created Comment is returned to the caller, and this method does not
        // write it to the local source.
        return commentRemoteDataSource.createComment(
            conversationKey = conversationKey,
            postComment = comment
        )
    }

    override fun observeConversation(
        postId: String
    ): LiveData<Conversation> =
        commentLocalDataSource.observeConversation(
            conversationKey = sharedPreferencesProvider.getConversationId(postId)
        )

    override fun invalidateCache(
        postId: String
    ) {
        // Despite the method name, the only effect is markConversationRead on the local source
        // with the resolved id.
        commentLocalDataSource.markConversationRead(
            conversationKey = sharedPreferencesProvider.getConversationId(postId)
        )
    }

    override suspend fun updateConversation(
        conversation: Conversation
    ) {
        commentLocalDataSource.updateConversation(conversation = conversation)
    }

    override suspend fun markCommentRead(
        conversationKey: String
    ) {
        // The local call made here is refreshRealtimeData, with the resolved id.
        commentLocalDataSource.refreshRealtimeData(
            conversationKey = sharedPreferencesProvider.getConversationId(conversationKey)
        )
    }

    override suspend fun sendTypingStatus(
        conversationKey: String,
        typingCommentRequest: TypingCommentRequest
    ) {
        // Remote only, with the unresolved key.
        commentRemoteDataSource.sendTypingStatus(
            conversationKey = conversationKey,
            typingCommentRequest = typingCommentRequest
        )
    }

    override suspend fun pinComment(
        conversationKey: String,
        comment: Comment
    ) {
        // Pinning, unpinning and flagging below touch only the local source, each with the
        // resolved id.
        commentLocalDataSource.addComment(
            conversationKey = sharedPreferencesProvider.getConversationId(conversationKey),
            comment = comment
        )
    }

    override suspend fun unpinComment(
        conversationKey: String,
        comment: Comment
    ) {
        commentLocalDataSource.updateCommentEntry(
            conversationKey = sharedPreferencesProvider.getConversationId(conversationKey),
            comment = comment
        )
    }

    override suspend fun flagComment(
        conversationKey: String,
        comment: Comment
    ) {
        commentLocalDataSource.saveComment(
            conversationKey = sharedPreferencesProvider.getConversationId(conversationKey),
            comment = comment
        )
    }

    override suspend fun updateRealtimeData(
        conversationKey: String,
        realtimeData: RealtimeData,
        availability: RealTimeAvailiability?
    ) {
        // The id is resolved once and shared by all four calls, which run one after another in
        // this order. If one throws, the later ones are skipped.
        val key = sharedPreferencesProvider.getConversationId(conversationKey)
        commentLocalDataSource.saveRealtimeData(key, realtimeData)
        // Only this step gets the availability, which may be null.
        commentLocalDataSource.updateRealtimeState(key, realtimeData, availability)
        commentLocalDataSource.updateRealtimeData(key, realtimeData)
        commentLocalDataSource.deleteUserComments(key)
    }

    override suspend fun updateComment(
        conversationKey: String,
        comment: Comment
    ) {
        // Store the author, bump the comment count, then store the comment itself
        commentLocalDataSource.saveCommentAuthor(
            sharedPreferencesProvider.getConversationId(conversationKey),
            comment.commentUser
        )
        // The id is looked up again here and once more below, instead of being kept in a variable
        // as updateRealtimeData does.
        commentLocalDataSource.saveCommentOperation(
            sharedPreferencesProvider.getConversationId(conversationKey),
            Operations.PLUS
        )
        commentLocalDataSource.saveCommentUpdate(
            conversationKey = sharedPreferencesProvider.getConversationId(conversationKey),
            comment = comment
        )
    }
}
