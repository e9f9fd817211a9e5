/*
 * Sends a new comment or a reply to the repository, then fills the returned Comment with the local
 * fields the UI needs. The display name comes from the registration state and the nickname
 * sources. That name, the reply target and any labels go into the CreateCommentRequest. After the
 * call, the comment gets its thread position, its timestamp and zeroed ranks. If the comment was
 * not auto-rejected, a further repository call follows.
 */
package landaZo.core.domain.usecase

import landaZo.common.gif.GiphyMedia
import landaZo.core.data.remote.model.GifContentType
import landaZo.core.data.remote.model.MetaData
import landaZo.core.data.remote.model.Reply
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.TextContentType
import landaZo.core.data.remote.model.requests.ContentType
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.model.AdditionalCommentData
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.Rank
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.CommentRepository

class CreateOrReplyCommentUseCase(
    private val commentRepository: CommentRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseUseCase<CreateOrReplyCommentUseCase.InParams, Comment>() {

    /**
     * Text comes first and then the GIF. An empty message with no GIF gives an empty list. A GIF
     * with no original or preview gets null for those fields.
     */
    private fun buildContentTypes(params: InParams): List<ContentType> {
        val contentTypes = mutableListOf<ContentType>()

        if (params.message.isNotEmpty()) {
            contentTypes.add(TextContentType(text = params.message))
        }

        params.giphyMedia?.let { giphyMedia ->
            contentTypes.add(
                GifContentType(
                    src = giphyMedia.original?.src,
                    width = giphyMedia.original?.width,
                    height = giphyMedia.original?.height,
                    previewSrc = giphyMedia.preview?.src,
                    previewWidth = giphyMedia.preview?.width,
                    previewHeight = giphyMedia.preview?.height
                )
            )
        }
        return contentTypes
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override suspend fun execute(params: InParams): Comment {
        // With no user, this stays null, so the metadata name becomes an empty string and
        // commentUser is null.
        val user = params.user?.copy(
            displayName = when {
                // A guest who can post uses the stored nickname only when it is non-empty.
                // Otherwise the case falls to else and keeps the user's own display name.
                params.registrationState == UserRegistrationState.GUEST_CAN_POST &&
                    sharedPreferencesProvider.getNickname().isNotEmpty() ->
                    sharedPreferencesProvider.getNickname()

                // A blank or null nickname from the params falls back to the user's display name.
                params.registrationState == UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME ->
                    if (!params.nickname.isNullOrEmpty()) params.nickname else params.user.displayName
                else -> params.user?.displayName
            }
        )

        val textModelMetaData = MetaData(
            user?.displayName ?: "",
            params.replyCommentInfo?.replyToId?.let { replyToId -> Reply(replyToId) }
        )

        val additionalData = params.labels?.let { labels -> AdditionalCommentData(labels) }

        val createCommentRequest = CreateCommentRequest(
            parentId = params.replyCommentInfo?.parentId,
            conversationId = params.replyCommentInfo?.conversationId,
            content = buildContentTypes(params),
            metadata = textModelMetaData,
            additionalData = additionalData
        )

        val comment = commentRepository.createComment(
            postId = params.postId,
            createCommentRequest = createCommentRequest
        )

        // For a reply, the root comment is the thread's parent id.
        params.replyCommentInfo?.parentId?.let { parentId ->
            comment.rootComment = parentId
        }

        params.user?.id?.let { userId ->
            comment.userId = userId
        }

        // The reply target wins over the thread parent. For example, replyToId "b" with parentId
        // "a" gives parentId "b" and rootComment "a".
        comment.parentId = params.replyCommentInfo?.replyToId ?: params.replyCommentInfo?.parentId
        // This is whole seconds since the epoch. Integer division drops the milliseconds, so
        // 12_345_678 ms becomes 12345.0.
        comment.writtenAt = (System.currentTimeMillis() / 1000).toDouble()
        // Top-level comments, which have no reply info, get depth 0.
        comment.depth = params.replyCommentInfo?.commentLevel ?: 0
        comment.rank = Rank(0, 0, 0)

        // Replies is guaranteed non-null, so later code can add child replies to it directly.
        if (comment.replies == null) {
            comment.replies = mutableListOf()
        }

        comment.parentUserName = params.replyCommentInfo?.commentCreatorName
        comment.commentUser = user
        comment.labels = params.labels

        // Auto-rejected comments skip this step. Replies go to unpinComment and top-level comments
        // go to flagComment.
        if (!comment.isAutoRejected) {
            if (params.replyCommentInfo?.parentId != null) {
                commentRepository.unpinComment(params.postId, comment)
            } else {
                commentRepository.flagComment(params.postId, comment)
            }
        }

        return comment
    }

    /**
     * A null replyCommentInfo means a top-level comment. A null user means no author fields are
     * filled.
     */
    class InParams(
        val postId: String,
        val message: String,
        val user: User?,
        val nickname: String?,
        val giphyMedia: GiphyMedia?,
        val registrationState: UserRegistrationState?,
        val replyCommentInfo: ReplyCommentInfo?,
        val labels: CommentLabels?
    )
}
