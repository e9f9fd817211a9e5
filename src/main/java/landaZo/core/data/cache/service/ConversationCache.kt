/*
 * Keeps an in-memory copy of each conversation, keyed by conversation id, with its comment tree
 * stored as one flat list where each reply follows its parent and nesting is read from each
 * comment's depth. Loads go through saveComments or replaceComments, which flatten the page and
 * either store it or merge it into the cached list. Most other methods edit that list in place and
 * then call postConversation, which pushes a deep copy to the conversation's LiveData only if
 * observeConversation created one. Realtime top-level comments wait in newComments and are
 * summarised in a separate RealTimeInfo LiveData until refreshRealtimeData or a reload clears
 * them. Many methods throw CachedConversationNotFoundException or do nothing when nothing is
 * cached, so a load must come first.
 */
package landaZo.core.data.cache.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import landaZo.common.sort.SortType
import landaZo.core.data.dataenum.Operations
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.source.comment.CommentLocalDataSource
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.LikeState
import landaZo.core.domain.exceptions.CachedConversationNotFoundException
import landaZo.core.domain.exceptions.CommentNotFoundException
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealTimeAvailiability
import landaZo.core.domain.model.RealTimeInfo
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.model.User
import landaZo.core.domain.usecase.RankOperation
import landaZo.core.view.typingview.RealTimeViewType

class ConversationCache : CommentLocalDataSource {

    /**
     * Created lazily by observeConversation; without an entry here, posts for that conversation
     * are skipped.
     */
    private val liveDataMap = hashMapOf<String, ConversationLiveData>()
    /**
     * Created lazily by observeRealTimeInfo; realtime summaries for conversations without an entry
     * are dropped.
     */
    private val realTimeLiveDataMap = hashMapOf<String, MutableLiveData<RealTimeInfo>>()
    /**
     * Stores the sort type the conversation was loaded with, plus the conversation whose comments
     * list holds the flattened tree.
     */
    private val cachedData = hashMapOf<String, Pair<SortType, Conversation>>()
    /**
     * Pending realtime top-level comments, newest first, because every batch is inserted at index
     * 0.
     */
    private val newComments = hashMapOf<String, MutableList<Comment>>()
    /**
     * Maps comment id to its reported flag; flattenComments reads it so the flag is reapplied on
     * every reload.
     */
    private var reportedComments: HashMap<String, Boolean> = HashMap()

    companion object {}

    /**
     * Uses the same sort option and a cached copy to decide on appending a further page through
     * mergeConversation. A different sort option, or no cache, replaces the entry. The sort
     * options are compared, not the SortType objects.
     */
    override suspend fun replaceComments(conversation: Conversation, sortType: SortType) {
        cachedData[conversation.conversationId]?.apply {
            if (first.sortOption == sortType.sortOption) {
                mergeConversation(this, conversation)
            } else {
                cacheConversation(conversation, sortType)
            }
        } ?: cacheConversation(conversation, sortType)

        postConversation(conversation.conversationId)
    }

    /**
     * Records the report only if the comment is cached, then saves the whole reportedComments map.
     * The conversation is posted even when no comment matched.
     */
    override fun saveUserPreference(
        conversationId: String,
        commentId: String,
        sharedPreferencesProvider: SharedPreferencesProvider
    ) {
        val comment = cachedData[conversationId]?.second?.comments?.firstOrNull { it.id == commentId }
        comment?.also {
            reportedComments[commentId] = true
            it.reported = true
            sharedPreferencesProvider.saveReportedComments(reportedComments)
        }

        postConversation(conversationId)
    }

    /**
     * Keeps the caller's map itself, so later writes in saveUserPreference also change that map.
     */
    override suspend fun saveCommentFlags(flagsMap: HashMap<String, Boolean>) {
        reportedComments = flagsMap
    }

    /**
     * Every cached comment whose author id matches gets this user object. A null user matches
     * comments with no author or a null id. Nothing is posted.
     */
    override fun saveCommentAuthor(conversationId: String, commentUser: User?) {
        val comments = cachedData[conversationId]?.second?.comments ?: arrayListOf()
        comments.filter { it.commentUser?.id == commentUser?.id }
            .forEach { it.commentUser = commentUser }
    }

    /**
     * Evicts only when nobody is actively observing, so a visible screen keeps its data; the
     * realtime LiveData entry is left in place.
     */
    override fun deleteConversationComments(conversationId: String) {
        if (liveDataMap[conversationId]?.hasActiveObservers() != true) {
            liveDataMap.remove(conversationId)
            cachedData.remove(conversationId)
            newComments.remove(conversationId)
        }
    }

    /**
     * Only drops pending realtime comments and resets the blitz counter; the cached comment list
     * is untouched.
     */
    override fun clearCommentsCache(conversationId: String) {
        updateTypingInfo(conversationId)
    }

    /**
     * Clears the highlight set by refreshRealtimeData or saveComments; no post follows.
     */
    override suspend fun updateCommentBody(conversationId: String, commentId: String) {
        cachedData[conversationId]?.second?.comments?.firstOrNull { it.id == commentId }?.newBlitzComment = false
    }

    /**
     * The reply goes at the end of the parent's subtree, just before the first later entry whose
     * depth is not greater than the parent's. Example: [A d0, B d1, C d1, D d0] with parent A: the
     * search from index 1 hits D at offset 2, so the insert index is 0+2+1=3. With no such entry
     * it goes at the end.
     */
    override fun updateCommentEntry(conversationId: String, replyComment: Comment) {
        val data = cachedData[conversationId] ?: throw CachedConversationNotFoundException(conversationId)
        val comments = data.second.comments
        val parentComment = comments.firstOrNull { it.id == replyComment.parentId }
        val commentPosition = comments.indexOf(parentComment)

        val insertPosition = comments.subList(commentPosition + 1, comments.size)
            .indexOfFirst { (parentComment?.depth ?: 0) >= it.depth }.takeIf { it != -1 }
            ?.let { commentPosition + it + 1 }
            ?: comments.size
        // offset and repliesCount always grow by one; totalRepliesCount grows only when already
        // positive, so a zero stays zero.
        val updatedComment = parentComment?.let {
            it.copy(
                offset = it.offset + 1,
                repliesCount = it.repliesCount + 1,
                totalRepliesCount = if (it.totalRepliesCount > 0) it.totalRepliesCount + 1 else it.totalRepliesCount
            )
        }

        // The newest reply goes first in the parent's nested replies list.
        parentComment?.replies?.add(0, replyComment)

        // Replacing at the same index keeps the list length, so insertPosition computed above
        // stays valid.
        updatedComment?.also {
            comments.removeAt(commentPosition)
            comments.add(commentPosition, updatedComment)
        }

        comments.add(insertPosition, replyComment)
        postConversation(conversationId)
    }

    /**
     * Only PLUS and MINUS change messagesCount, and nothing is posted. With no cached conversation
     * the computed 0 is assigned to nothing.
     */
    override fun saveCommentOperation(conversationId: String, operation: Operations) {
        when (operation) {
            Operations.PLUS -> {
                val messagesCount = cachedData[conversationId]?.second?.messagesCount?.inc() ?: 0
                cachedData[conversationId]?.second?.messagesCount = messagesCount
            }
            Operations.MINUS -> {
                val messagesCount = cachedData[conversationId]?.second?.messagesCount?.dec() ?: 0
                cachedData[conversationId]?.second?.messagesCount = messagesCount
            }
            else -> Unit
        }
    }

    /**
     * Collapses the replies under a comment. Top-level comments keep their first two replies
     * visible and replies keep none. The loop walks the comment's subtree, which ends at the first
     * entry that is not deeper. Example: top-level with replies [r1,r2,r3]: r1 and r2 get
     * disclosedComment=false and r3 gets true. Deeper descendants are never in the replies list,
     * so they are always marked. Lookup is by equality with the stored entry.
     */
    override fun addComment(conversationId: String, comment: Comment) {
        val repliesLimit = if (comment.parentId.isNullOrEmpty()) 2 else 0
        val comments = cachedData[conversationId]?.second?.comments ?: arrayListOf()
        val commentIndex = comments.indexOf(comment)
        val discloseReplies = comment.replies?.take(repliesLimit) ?: emptyList()

        // flat replies tree using depth
        for (i in commentIndex + 1 until comments.size) {
            val currentComment = comments[i]
            if (currentComment.depth <= comment.depth) {
                break
            }
            val updatedComment = currentComment.copy(
                disclosedComment = !discloseReplies.contains(currentComment),
                wasSomeRepliesHiden = currentComment.commentRepliesSize > 0
            )
            comments.removeAt(i)
            comments.add(i, updatedComment)
        }

        val updatedComment = comment.copy(wasSomeRepliesHiden = true)

        comments.removeAt(commentIndex)
        comments.add(commentIndex, updatedComment)

        postConversation(conversationId)
    }

    /**
     * Only a cache sorted by newest takes the comment. It goes to the top, the count rises and the
     * author object is applied to that author's other comments. Other sort orders ignore it and
     * post nothing.
     */
    override fun saveComment(conversationId: String, comment: Comment) {
        val data = cachedData[conversationId]
        val isSortedByNewest = data?.first == SortType.getNewest()
        if (isSortedByNewest) {
            val comments = cachedData[conversationId]?.second?.comments ?: arrayListOf()
            replaceCommentUser(comment.commentUser, comments)
            comments.add(0, comment)
            val messagesCount = cachedData[conversationId]?.second?.messagesCount?.inc() ?: 0
            cachedData[conversationId]?.second?.messagesCount = messagesCount
            postConversation(conversationId)
        }
    }

    /**
     * Returns the same instance on later calls, so every observer shares one stream.
     */
    override fun observeRealTimeInfo(conversationId: String): LiveData<RealTimeInfo> {
        return realTimeLiveDataMap[conversationId] ?: MutableLiveData<RealTimeInfo>().also {
            realTimeLiveDataMap[conversationId] = it
        }
    }

    /**
     * Inserts a loaded page of replies under its parent, found through the first reply's parentId,
     * so an empty page throws IndexOutOfBoundsException. The local newComments shadows the
     * pending-realtime field. The parent is replaced by a copy carrying the page's hasNext and
     * offset. Flattened replies are inserted right after the parent, minus any already cached. A
     * missing parent leaves everything unchanged.
     */
    override fun updateConversation(conversation: Conversation) {
        val data = cachedData[conversation.conversationId]
        val newComments = conversation.comments.toList()
        data?.also {
            val comments = it.second.comments
            val parentCommentIndex = comments.indexOfFirst { it.id == newComments[0].parentId }
            if (parentCommentIndex >= 0) {
                val parentComment = comments[parentCommentIndex]
                parentComment.replies?.addAll(conversation.comments)
                val updatedComment = parentComment.copy(
                    hasNext = conversation.hasNext,
                    offset = conversation.offset,
                    replies = parentComment.replies
                )
                comments.removeAt(parentCommentIndex)
                comments.add(parentCommentIndex, updatedComment)
                val flattenComments = flattenComments(
                    comments = newComments,
                    depth = parentComment.depth + 1,
                    previousLoadedComments = comments,
                    parentUserName = parentComment.commentUser?.displayName,
                    users = conversation.users
                )
                comments.addAll(parentCommentIndex + 1, flattenComments)
                postConversation(conversation.conversationId)
            }
        }
    }

    /**
     * Undoes addComment's collapse. Up to commentRepliesSize entries that are direct replies of
     * the passed comment are shown again. The scan runs to the end of the list, not just the
     * subtree.
     */
    override fun saveCommentUpdate(conversationId: String, comment: Comment) {
        val data = cachedData[conversationId]
        val prevLoadedComments = data?.second?.comments ?: arrayListOf()
        val parentCommentIndex = prevLoadedComments.indexOf(comment)
        var repliesCount = comment.commentRepliesSize
        // Shows the parent's direct replies, whether "Hide previous replies" marked them or the
        // depth threshold hid them.
        for (i in parentCommentIndex + 1 until prevLoadedComments.size) {
            val currentComment = prevLoadedComments[i]
            if (comment.replies?.contains(currentComment) == true && repliesCount > 0) {
                val updatedComment = currentComment.copy(disclosedComment = false, hide = false)
                prevLoadedComments.removeAt(i)
                prevLoadedComments.add(i, updatedComment)
                repliesCount--
            }
        }
        val updatedComment = comment.copy(wasSomeRepliesHiden = false)
        prevLoadedComments.removeAt(parentCommentIndex)
        prevLoadedComments.add(parentCommentIndex, updatedComment)
        postConversation(conversationId)
    }

    /**
     * Observers receive null, but the LiveData entry survives, so a later load posts to the same
     * observers again.
     */
    override fun markConversationRead(conversationId: String) {
        cachedData.remove(conversationId)
        liveDataMap[conversationId]?.postValue(null)
    }

    /**
     * Re-applies the availability flags to the existing summary: a disabled feature's counter
     * becomes 0, and BLITZ is chosen only with pending comments and blitz enabled. Example: blitz
     * 3, blitz off, typing on gives TYPING, blitz 0 and an unchanged typing count. With no summary
     * yet, null is posted.
     */
    override suspend fun updateRealtimeAvailability(conversationId: String, newValue: RealTimeAvailiability?) {
        val realTimeInfo = realTimeLiveDataMap[conversationId]?.value
        val realTimeValue = realTimeInfo?.let {
            val counter = realTimeInfo.blitzCounter ?: 0
            val viewType =
                if (counter > 0 && (newValue?.isBlitzAvailiable == true)) RealTimeViewType.BLITZ
                else RealTimeViewType.TYPING
            val newBlitzCount = realTimeLiveDataMap[conversationId]?.value?.blitzCounter?.takeIf {
                newValue?.isBlitzAvailiable == true
            } ?: 0
            val newTypingCount = realTimeLiveDataMap[conversationId]?.value?.typingCounter?.takeIf {
                newValue?.isTypingAvailiable == true
            } ?: 0
            realTimeInfo.copy(
                realTimeType = viewType,
                blitzCounter = newBlitzCount,
                typingCounter = newTypingCount
            )
        }
        realTimeLiveDataMap[conversationId]?.postValue(realTimeValue)
    }

    /**
     * Queues only top-level realtime messages that are neither pending nor displayed, prepends
     * them and builds a fresh summary. Example: 2 pending and 3 new distinct messages give
     * blitzCounter 5 when blitz is available. Replies are never queued.
     */
    override suspend fun updateRealtimeState(conversationId: String, realtime: RealtimeData, newValue: RealTimeAvailiability?) {
        val data = cachedData[conversationId] ?: throw CachedConversationNotFoundException(conversationId)
        val comments = data.second.comments
        val newMessages = newComments[conversationId] ?: arrayListOf()
        val filterNewMessages = realtime.newMessages.filter {
            it.parentId.isNullOrEmpty() && !newMessages.contains(it) && !comments.contains(it)
        }
        newMessages.addAll(0, filterNewMessages)
        newComments[conversationId] = newMessages
        val realTimeValue = RealTimeInfo(
            realTimeType = if (newMessages.size > 0 && (newValue?.isBlitzAvailiable == true)) RealTimeViewType.BLITZ
            else RealTimeViewType.TYPING,
            blitzCounter = if (newValue?.isBlitzAvailiable == true) newMessages.size else 0,
            typingCounter = if (newValue?.isTypingAvailiable == true) realtime.typingCount else 0
        )
        realTimeLiveDataMap[conversationId]?.postValue(realTimeValue)
    }

    /**
     * Builds a user id to online map in which later sources overwrite earlier ones. Authors of new
     * messages keep their known status, or true if unknown; authors of edited messages and online
     * users are forced to true. Changes stay unposted until the next post.
     */
    override suspend fun updateRealtimeData(conversationId: String, realtime: RealtimeData) {
        val data = cachedData[conversationId] ?: throw CachedConversationNotFoundException(conversationId)
        val conversation = data.second
        val comments = conversation.comments
        val users = conversation.users

        // collect user statuses
        val statuses = hashMapOf<String?, Boolean>().apply {
            // from new messages
            realtime.newMessages.forEach { comment ->
                val userId = comment.userId
                val userOnline = users[comment.userId]?.online ?: true
                put(userId, userOnline)
            }
            realtime.updatedMessagesList.forEach { comment ->
                val userId = comment.userId
                if (userId != null) {
                    put(userId, true)
                }
            }

            // from online users
            realtime.onlineUsers.forEach {
                put(it.id, true)
            }
        }

        updateComments(comments, statuses, realtime)
    }

    /**
     * Overwrites the count with the server's comments plus replies; nothing is posted.
     */
    override suspend fun saveRealtimeData(conversationId: String, realtime: RealtimeData) {
        val data = cachedData[conversationId] ?: throw CachedConversationNotFoundException(conversationId)
        data.second.messagesCount = realtime.commentsCount + realtime.repliesCount
    }

    /**
     * Newest sort only: pending comments are highlighted and inserted at the top, already newest
     * first. updateTypingInfo then discards them from newComments and resets the blitz counter
     * before the post.
     */
    override suspend fun refreshRealtimeData(conversationId: String) {
        val data = cachedData[conversationId]
        val isSortedByNewest = data?.first == SortType.getNewest()
        if (isSortedByNewest) {
            val messages = newComments[conversationId]
            messages?.also {
                // add new comments to displayed conversation
                it.forEach { comment ->
                    comment.newBlitzComment = true
                }
                data?.second?.comments?.addAll(0, it)
                updateTypingInfo(conversationId)
                postConversation(conversationId)
            }
        }
    }

    /**
     * Keeps the comment in place as a placeholder with status "deleted" instead of removing it,
     * and decrements messagesCount. Throws when the conversation or the comment is missing.
     */
    override fun saveConversationKey(conversationId: String, commentId: String) {
        val data = cachedData[conversationId] ?: throw CachedConversationNotFoundException(conversationId)
        val commentPosition = data.second.comments.indexOfFirst { it.id == commentId }
        if (commentPosition < 0) {
            throw CommentNotFoundException(commentId, conversationId)
        }
        val comment = data.second.comments[commentPosition]
        val updatedComment = comment.copy(
            status = "deleted",
            deleted = true
        )
        data.second.comments.run {
            removeAt(commentPosition)
            add(commentPosition, updatedComment)
        }
        cachedData[conversationId]?.second?.messagesCount =
            cachedData[conversationId]?.second?.messagesCount?.dec() ?: 0
        postConversation(conversationId)
    }

    /**
     * Highlights the page from the top down to and including the oldest pending comment, the last
     * in the newest-first list. Example: pending [c9,c8] and page [c9,c8,c7] highlight c9 and c8.
     * If that id is not on the page, every comment is highlighted. Pending data is then cleared
     * before storing.
     */
    override suspend fun saveComments(conversation: Conversation, sortType: SortType) {
        val newCommentId = newComments[conversation.conversationId]?.lastOrNull()
        // highlight new comments in conversation
        if (newCommentId != null) {
            for (comment in conversation.comments) {
                comment.newBlitzComment = true
                if (comment.id == newCommentId.id) break
            }
        }
        updateTypingInfo(conversation.conversationId)
        replaceComments(conversation, sortType)
    }

    /**
     * Moves the counts according to the current state. Example: DISLIKE with up 4 and down 2, then
     * RANK_LIKE, gives up 5, down 1, LIKE. RANK_LIKE when already LIKE changes nothing, and the
     * toggles decrement unconditionally. The rank is changed in place and not posted.
     */
    override suspend fun rankComment(conversationId: String, rankCommentRequest: RankCommentRequest) {
        val data = cachedData[conversationId] ?: throw CachedConversationNotFoundException(conversationId)
        val comments = data.second.comments
        val comment = comments.firstOrNull { it.id == rankCommentRequest.messageId }
        val rankedByCurrentUser = comment?.rank?.rankedByCurrentUser
        val rank = comment?.rank
        when (rankCommentRequest.operation) {
            RankOperation.RANK_LIKE.value -> {
                when (rankedByCurrentUser) {
                    LikeState.NONE.state -> {
                        rank?.apply {
                            ranksUp++
                            this.rankedByCurrentUser = LikeState.LIKE.state
                        }
                    }
                    LikeState.DISLIKE.state -> {
                        rank?.apply {
                            ranksDown--
                            ranksUp++
                            this.rankedByCurrentUser = LikeState.LIKE.state
                        }
                    }
                }
            }
            RankOperation.RANK_LIKE_TOGGLE.value -> {
                rank?.apply {
                    ranksUp--
                    this.rankedByCurrentUser = LikeState.NONE.state
                }
            }
            RankOperation.RANK_DISLIKE_TOGGLE.value -> {
                rank?.apply {
                    ranksDown--
                    this.rankedByCurrentUser = LikeState.NONE.state
                }
            }
            RankOperation.RANK_DISLIKE.value -> {
                when (rankedByCurrentUser) {
                    LikeState.NONE.state -> {
                        rank?.apply {
                            ranksDown++
                            this.rankedByCurrentUser = LikeState.DISLIKE.state
                        }
                    }
                    LikeState.LIKE.state -> {
                        rank?.apply {
                            ranksDown++
                            ranksUp--
                            this.rankedByCurrentUser = LikeState.DISLIKE.state
                        }
                    }
                }
            }
        }

        comment?.also {
            val commentPosition = comments.indexOf(comment)
            comments.run {
                removeAt(commentPosition)
                add(commentPosition, comment)
            }
        }
    }

    /**
     * Drops every cached comment written by this user and posts the conversations that changed.
     */
    override suspend fun deleteUserComments(userId: String) {
        cachedData.forEach { (conversationId, data) ->
            if (data.second.comments.removeAll { it.userId == userId }) {
                postConversation(conversationId)
            }
        }
    }

    /**
     * Re-posts the cached state, for example after rankComment or updateRealtimeData, which edit
     * without posting.
     */
    suspend fun updateConversation(conversationId: String) {
        postConversation(conversationId)
    }

    /**
     * deleteConversationComments may drop an unobserved entry, after which this creates a new one.
     */
    override fun observeConversation(conversationId: String): LiveData<Conversation> {
        return liveDataMap[conversationId] ?: ConversationLiveData().also { liveDataMap[conversationId] = it }
    }

    /**
     * The threshold is one deeper than the last top-level comment. Example: last depth 0 gives
     * threshold 1, so depth-1 replies show and deeper ones are hidden; an empty page uses 0. The
     * conversation's own list is refilled so the stored object holds the flat list.
     */
    private fun cacheConversation(conversation: Conversation, sortType: SortType) {
        val flattenedComments = flattenComments(
            comments = conversation.comments,
            depth = conversation.comments.lastOrNull()?.depth?.inc() ?: 0,
            previousLoadedComments = null,
            parentUserName = null,
            users = conversation.users
        )
        conversation.comments.run {
            clear()
            addAll(flattenedComments)
        }
        cachedData[conversation.conversationId] = Pair(sortType, conversation)
    }

    /**
     * Appends only comments not already cached and keeps the original sort type and users map. The
     * new page's extractData is used when present; other fields come from the new page.
     */
    private fun mergeConversation(prevData: Pair<SortType, Conversation>, conversation: Conversation) {
        val previousUsers = prevData.second.users
        val flattenedComments = flattenComments(
            comments = conversation.comments,
            depth = conversation.comments.lastOrNull()?.depth?.inc() ?: 0,
            previousLoadedComments = prevData.second.comments,
            parentUserName = null,
            users = conversation.users
        )
        prevData.second.comments.addAll(flattenedComments)
        val extractData = conversation.extractData ?: prevData.second.extractData
        val mergedConversation = conversation.copy(
            comments = prevData.second.comments,
            users = previousUsers,
            extractData = extractData
        )
        cachedData[conversation.conversationId] = Pair(prevData.first, mergedConversation)
    }

    /**
     * Walks depth-first: each comment, then its replies, with the same hide threshold at every
     * level; depth is read, not assigned. Already-loaded comments are left out of the result but
     * still get their fields refreshed. Example: threshold 1 with A(d0) over B(d1) over C(d2)
     * yields [A,B,C]; only C is hidden, and B is marked as hiding replies when it has any.
     */
    private fun flattenComments(
        comments: List<Comment>,
        depth: Int,
        previousLoadedComments: MutableList<Comment>?,
        parentUserName: String?,
        users: Map<String, User>
    ): List<Comment> {
        return arrayListOf<Comment>().apply {
            comments.forEach { comment ->
                if (previousLoadedComments == null || !previousLoadedComments.contains(comment)) {
                    add(comment)
                }
                comment.wasSomeRepliesHiden = depth <= comment.depth && comment.commentRepliesSize > 0
                comment.hide = depth < comment.depth
                comment.commentUser = users[comment.userId]
                comment.parentUserName = parentUserName
                comment.reported = reportedComments[comment.id] ?: false
                addAll(
                    flattenComments(
                        comments = comment.replies?.toList() ?: emptyList(),
                        depth = depth,
                        previousLoadedComments = previousLoadedComments,
                        parentUserName = comment.commentUser?.displayName,
                        users = users
                    )
                )
            }
        }
    }

    /**
     * Posts null when nothing is cached; without a LiveData entry nothing happens.
     */
    private fun postConversation(conversationId: String) {
        val data = cachedData[conversationId]
        liveDataMap[conversationId]?.postValue(data?.second)
    }

    private fun replaceCommentUser(user: User?, comments: MutableList<Comment>) {
        comments.filter { it.commentUser?.id == user?.id }
            .forEach { it.commentUser = user }
    }

    /**
     * Keeps the typing count but switches to TYPING with a zero blitz counter; if no summary
     * exists yet, null is posted.
     */
    private fun updateTypingInfo(conversationId: String) {
        newComments.remove(conversationId)
        realTimeLiveDataMap[conversationId]?.postValue(
            realTimeLiveDataMap[conversationId]?.value?.let {
                it.copy(realTimeType = RealTimeViewType.TYPING, blitzCounter = 0)
            }
        )
    }

    /**
     * Only online status and rank counts are updated. A missing server count becomes 0, and a
     * comment with no rank keeps a null rank.
     */
    private fun updateComments(
        comments: List<Comment>,
        userStatus: Map<String?, Boolean>,
        realtime: RealtimeData
    ) {
        comments.forEach { comment ->
            userStatus[comment.userId]?.also {
                comment.commentUser?.online = it
            }
            realtime.updatedMessagesList.firstOrNull { it.id == comment.id }?.let {
                val newUpRank = it.rank?.ranksUp ?: 0
                val newDownRank = it.rank?.ranksDown ?: 0
                comment.rank = comment.rank?.copy(
                    ranksUp = newUpRank,
                    ranksDown = newDownRank
                )
            }
        }
    }

    /**
     * Every value posted is a deep copy, so observers never hold the objects this cache keeps
     * mutating; null passes through. As with any LiveData postValue, delivery is asynchronous and
     * rapid posts may merge into one.
     */
    private class ConversationLiveData : MutableLiveData<Conversation>() {
        override fun postValue(conversation: Conversation?) {
            super.postValue(conversation?.deepCopy())
        }
    }
}
