/*
 * Converts network response models into domain models, with one nested mapper object for each
 * family of models. Mappers call one another for nested structures. ConfigMapper fans out to the
 * init, conversation, realtime, mobile SDK, shared and A/B-test mappers. ConversationMapper and
 * RealtimeMapper build comments through CommentMapper, which uses ContentMapper, RankMapper,
 * UserMapper and CommentLabelsMapper. The objects keep no state; only ConfigMapper reads anything
 * beyond its arguments, namely the system clock. Unsupported content or comment types come up as
 * exceptions and are caught where lists are mapped, so one bad item is dropped instead of failing
 * the whole response.
 */
package landaZo.core.data.remote

import java.net.URI
import java.net.URISyntaxException
import java.util.Locale

import landaZo.common.model.CompleteSSOResponse
import landaZo.common.model.StartSSOResponse
import landaZo.core.data.remote.model.AbTestVersionsRemote
import landaZo.core.data.remote.model.CommentLabelConfigRemote
import landaZo.core.data.remote.model.CommentLabelsConfigRemote
import landaZo.core.data.remote.model.CommentLabelsRemote
import landaZo.core.data.remote.model.CommentRemote
import landaZo.core.data.remote.model.CommunityGuidelinesTitleRemote
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.CursorRemote
import landaZo.core.data.remote.model.ExtractDataRemote
import landaZo.core.data.remote.model.NotificationRemote
import landaZo.core.data.remote.model.PostsRemote
import landaZo.core.data.remote.model.ProfileRemote
import landaZo.core.data.remote.model.RankRemote
import landaZo.core.data.remote.model.SSODataRemote
import landaZo.core.data.remote.model.UserRemote
import landaZo.core.data.remote.model.config.AdsWebViewConfigRemote
import landaZo.core.data.remote.model.config.AdsWebViewDataRemote
import landaZo.core.data.remote.model.config.ConfigRemote
import landaZo.core.data.remote.model.config.ConversationConfigRemote
import landaZo.core.data.remote.model.config.InitRemote
import landaZo.core.data.remote.model.config.MobileSdkRemote
import landaZo.core.data.remote.model.config.PubmaticConfigRemote
import landaZo.core.data.remote.model.config.RealtimeRemote
import landaZo.core.data.remote.model.config.SharedConfigRemote
import landaZo.core.data.remote.model.realtime.RealtimeTypingUserRemote
import landaZo.core.data.remote.model.realtime.RealtimeUserRemote
import landaZo.core.data.remote.model.responses.CompleteSSORemote
import landaZo.core.data.remote.model.responses.ReadConversationResponse
import landaZo.core.data.remote.model.responses.RealtimeResponse
import landaZo.core.data.remote.model.responses.StartSSORemote
import landaZo.core.domain.appenum.CommentType
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.exceptions.CommentTypeNotSupprotedException
import landaZo.core.domain.exceptions.ContentTypeNotSupportedException
import landaZo.core.domain.model.AbTestVersionData
import landaZo.core.domain.model.AbTestVersions
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.CommunityGuidelinesTitle
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.ExtractData
import landaZo.core.domain.model.Notification
import landaZo.core.domain.model.Post
import landaZo.core.domain.model.PostComment
import landaZo.core.domain.model.PostReply
import landaZo.core.domain.model.PostType
import landaZo.core.domain.model.Profile
import landaZo.core.domain.model.Rank
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.model.SSOData
import landaZo.core.domain.model.LandaZoConnectFactory
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.config.ConversationConfig
import landaZo.core.domain.model.config.Init
import landaZo.core.domain.model.config.MobileSdk
import landaZo.core.domain.model.config.PubmaticConfig
import landaZo.core.domain.model.config.RealtimeConfig
import landaZo.core.domain.model.config.SharedConfig

/**
 * Namespace only. Every nested object is a stateless singleton, so its functions can be called
 * from any thread in any order.
 */
object RemoteMapper {

    object AbTestConfigMapper {

        /**
         * Builds the set with mapTo(LinkedHashSet()), so entries keep the server's order and
         * entries that compare equal collapse into one. A null version list becomes an empty set
         * rather than a null field.
         */
        fun toAbTestVersions(abTestVersionsRemote: AbTestVersionsRemote) =
            AbTestVersions(abTestVersionsRemote.abTestVersionsData?.mapTo(LinkedHashSet()) {
                AbTestVersionData(
                    it.testName, it.version
                )
            } ?: emptySet())
    }

    object AdsWebViewConfigMapper {

        /**
         * All four slots are mapped on their own through AdsWebViewDataMapper. Any slot missing
         * from the response stays null in the result instead of failing the whole config.
         */
        fun toAdsWebViewConfig(
            adsWebViewConfigRemote: AdsWebViewConfigRemote
        ): AdsWebViewConfig {
            return AdsWebViewConfig(
                adsWebViewA = AdsWebViewDataMapper.toAdsWebViewData(
                    remote = adsWebViewConfigRemote.adsWebViewA
                ),
                adsWebViewB = AdsWebViewDataMapper.toAdsWebViewData(
                    remote = adsWebViewConfigRemote.adsWebViewB
                ),
                adsWebViewC = AdsWebViewDataMapper.toAdsWebViewData(
                    remote = adsWebViewConfigRemote.adsWebViewC
                ),
                adsWebViewD = AdsWebViewDataMapper.toAdsWebViewData(
                    remote = adsWebViewConfigRemote.adsWebViewD
                ),
            )
        }
    }

    object AdsWebViewDataMapper {

        fun toAdsWebViewData(
            remote: AdsWebViewDataRemote?
        ): AdsWebViewData? {
            // A null remote slot short-circuits to null; this is what lets AdsWebViewConfig carry
            // absent slots.
            remote ?: return null

            return AdsWebViewData(
                url = remote.url,
                html = remote.html,
                displayMode = remote.displayMode
            )
        }
    }

    object AuthMapper {

        /**
         * Copies the start-of-SSO fields field-for-field, with no validation and no defaults.
         */
        fun toStartSSOResponse(
            startSSORemote: StartSSORemote
        ): StartSSOResponse {
            return StartSSOResponse(
                autoComplete = startSSORemote.autoComplete,
                codeA = startSSORemote.codeA,
                success = startSSORemote.success
            )
        }

        /**
         * Copies the completion fields, including the token, without checking success first. A
         * caller must inspect success itself before trusting the token.
         */
        fun toCompleteSSOResponse(
            completeSSORemote: CompleteSSORemote
        ): CompleteSSOResponse {
            return CompleteSSOResponse(
                autoComplete = completeSSORemote.autoComplete,
                networkId = completeSSORemote.networkId,
                success = completeSSORemote.success,
                token = completeSSORemote.token
            )
        }
    }

    object CommentLabelConfigMapper {

        fun toCommentLabelConfig(
            labelConfigRemote: CommentLabelConfigRemote
        ): CommentLabelConfig {
            return CommentLabelConfig(
                id = labelConfigRemote.id,
                text = labelConfigRemote.text,
                color = labelConfigRemote.color,
                iconName = labelConfigRemote.iconName,
                iconType = labelConfigRemote.iconType
            )
        }
    }

    object CommentLabelsConfigMapper {

        /**
         * Label configs are converted one by one in server order, so index positions match the
         * remote list. The min and max selection bounds pass through unchecked.
         */
        fun toCommentLabelsConfig(
            commentLabelsConfigRemote: CommentLabelsConfigRemote
        ): CommentLabelsConfig {
            return CommentLabelsConfig(
                labelConfigs = commentLabelsConfigRemote.labelConfigs.map {
                    CommentLabelConfigMapper.toCommentLabelConfig(it)
                },
                guidelineText = commentLabelsConfigRemote.guidelineText,
                maxSelected = commentLabelsConfigRemote.maxSelected,
                minSelected = commentLabelsConfigRemote.minSelected,
            )
        }
    }

    object CommentLabelsMapper {
        /**
         * Keeps the section and the selected label ids together exactly as received.
         */
        fun toCommentLabels(
            commentLabelsRemote: CommentLabelsRemote
        ): CommentLabels {
            return CommentLabels(
                section = commentLabelsRemote.section,
                ids = commentLabelsRemote.ids
            )
        }
    }

    object CommentMapper {

        /**
         * Maps a comment and its nested replies recursively. Content items whose type
         * ContentMapper rejects are dropped one by one. Replies that throw
         * CommentTypeNotSupprotedException are skipped, so one unsupported reply does not hide its
         * siblings. A null reply list becomes an empty mutable list, so callers can append loaded
         * replies later.
         */
        fun toComment(
            commentRemote: CommentRemote
        ): Comment {
            // The type is derived from the raw remote content, before unsupported content items
            // are filtered out. Any exception it throws is not caught here and reaches the caller,
            // which decides whether to drop the whole comment.
            val type = CommentType.fromContent(commentRemote.content)
            return Comment(
                content = commentRemote.content.mapNotNull {
                    try {
                        ContentMapper.toContent(it)
                    } catch (e: ContentTypeNotSupportedException) {
                        null
                    }
                },
                deleted = commentRemote.deleted,
                depth = commentRemote.depth,
                edited = commentRemote.edited,
                hasNext = commentRemote.hasNext,
                id = commentRemote.id,
                offset = commentRemote.offset,
                parentId = commentRemote.parentId,
                rank = commentRemote.rank?.let {
                    RankMapper.toRank(it)
                },
                replies = (commentRemote.replies ?: emptyList()).mapNotNull {
                    try {
                        toComment(it)
                    } catch (e: CommentTypeNotSupprotedException) {
                        return@mapNotNull null
                    }
                }.toMutableList(),
                repliesCount = commentRemote.repliesCount,
                totalRepliesCount = commentRemote.totalRepliesCount,
                rootComment = commentRemote.rootComment,
                status = commentRemote.status,
                time = commentRemote.time,
                userId = commentRemote.userId,
                writtenAt = commentRemote.writtenAt,
                published = commentRemote.published,
                commentType = type,
                labels = commentRemote.additionalData?.labels?.let {
                    CommentLabelsMapper.toCommentLabels(it)
                }
            )
        }

        /**
         * Differs from toComment in two ways. First, it resolves the author from the comment's own
         * users map into commentUser. Second, it keeps a null reply list as null instead of
         * turning it into an empty list. Replies are still mapped with toComment, so they carry no
         * commentUser.
         */
        fun toCommentWithUser(
            commentRemote: CommentRemote
        ): Comment {
            // Lookup by userId in the users map carried on the comment. If the id is not a key,
            // commentUser ends up null rather than causing an error.
            val user = commentRemote.users[commentRemote.userId]
            return Comment(
                content = commentRemote.content.mapNotNull {
                    try {
                        ContentMapper.toContent(it)
                    } catch (e: ContentTypeNotSupportedException) {
                        null
                    }
                },
                deleted = commentRemote.deleted,
                depth = commentRemote.depth,
                edited = commentRemote.edited,
                hasNext = commentRemote.hasNext,
                id = commentRemote.id,
                offset = commentRemote.offset,
                parentId = commentRemote.parentId,
                rank = commentRemote.rank?.let {
                    RankMapper.toRank(it)
                },
                replies = commentRemote.replies?.mapNotNull { replyRemote ->
                    try {
                        // A reply with an unsupported type becomes null and is filtered out. Other
                        // exceptions still propagate.
                        toComment(replyRemote)
                    } catch (e: CommentTypeNotSupprotedException) {
                        null
                    }
                }?.toMutableList(),
                repliesCount = commentRemote.repliesCount,
                totalRepliesCount = commentRemote.totalRepliesCount,
                rootComment = commentRemote.rootComment,
                status = commentRemote.status,
                time = commentRemote.time,
                userId = commentRemote.userId,
                writtenAt = commentRemote.writtenAt,
                published = commentRemote.published,
                commentType = CommentType.fromContent(commentRemote.content),
                commentUser = user?.let {
                    UserMapper.toUser(it)
                },
                labels = commentRemote.additionalData?.labels?.let {
                    CommentLabelsMapper.toCommentLabels(it)
                }
            )
        }
    }

    object CommunityGuidelinesTitleMapper {
        fun toCommunityGuidelinesTitle(
            communityGuidelinesTitleRemote: CommunityGuidelinesTitleRemote
        ): CommunityGuidelinesTitle {
            return CommunityGuidelinesTitle(html = communityGuidelinesTitleRemote.html)
        }
    }

    object ConfigMapper {

        /**
         * Every top-level section is optional and mapped only when present, so a partial config
         * response yields a Config with null sections rather than failing.
         */
        fun toConfig(
            configRemote: ConfigRemote
        ): Config {

            // lastRefreshedTime is stamped from the device clock at mapping time, not taken from
            // the server. Mapping the same response twice gives two different timestamps.
            return Config(
                init = configRemote.init?.let {
                    InitMapper.toInit(it)
                },
                conversation = configRemote.conversation?.let {
                    ConversationConfigMapper.toConversationConfig(it)
                },
                realtime = configRemote.realtime?.let {
                    RealtimeConfigMapper.toRealtimeConfig(it)
                },
                mobileSdk = configRemote.mobileSdk?.let {
                    MobileSdkConfigMapper.toMobileSdk(it)
                },
                shared = configRemote.shared?.let {
                    SharedConfigMapper.toSharedConfig(it)
                },
                abTestVersions = configRemote.abTestVersions?.let {
                    AbTestConfigMapper.toAbTestVersions(it)
                },
                lastRefreshedTime = System.currentTimeMillis()
            )
        }

    }

    object ContentMapper {

        private fun extractPreviewHost(type: ContentType, previewUrl: String?): String? {
            return if (type == ContentType.PREVIEW_LINK && previewUrl != null) {
                try {
                    URI(previewUrl).host?.replace("www.", "")
                } catch (e: URISyntaxException) {
                    null
                }
            } else {
                null
            }
        }

        /**
         * ContentType.fromString can throw for an unknown type string. Callers that map lists
         * catch the exception and skip the item, while a direct caller receives the exception.
         */
        @Throws(ContentTypeNotSupportedException::class)
        fun toContent(
            contentRemote: ContentRemote
        ): Content {
            // The type is resolved once and reused, both for the Content and for deciding whether
            // a domain is extracted.
            val type = ContentType.fromString(contentRemote.type)
            return Content(
                id = contentRemote.id,
                text = contentRemote.text,
                type = type,
                previewUrl = contentRemote.previewUrl,
                imageId = contentRemote.imageId,
                originalWidth = contentRemote.originalWidth,
                originalUrl = contentRemote.originalUrl,
                title = contentRemote.title,
                description = contentRemote.description,
                domain = extractPreviewHost(type = type, previewUrl = contentRemote.previewUrl)
            )

        }
    }

    object ConversationConfigMapper {
        /**
         * The guidelines title is mapped only when present; the typing interval and the enabled
         * flag pass through unchanged.
         */
        fun toConversationConfig(
            conversationConfigRemote: ConversationConfigRemote
        ): ConversationConfig {
            return ConversationConfig(
                notifyTypingIntervalSec = conversationConfigRemote.notifyTypingIntervalSec,
                communityGuidelinesEnabled = conversationConfigRemote.communityGuidelinesEnabled,
                communityGuidelinesTitle = conversationConfigRemote.communityGuidelinesTitle?.let {
                    CommunityGuidelinesTitleMapper.toCommunityGuidelinesTitle(it)
                }
            )

        }
    }

    object ConversationMapper {

         /**
          * Comments that throw CommentTypeNotSupprotedException are dropped, and the others keep
          * server order. Comments and users are returned as mutable copies, so later pages or
          * realtime updates can be merged into this Conversation. The current user and the extract
          * data are optional and stay null when absent.
          */
         fun toConversation(response: ReadConversationResponse): Conversation {
             val comments = response.conversation.comments.mapNotNull {
                 try {
                     CommentMapper.toComment(it)
                 } catch (e: CommentTypeNotSupprotedException) {
                     null
                 }
             }
             return Conversation(
                 comments = comments.toMutableList(),
                 conversationId = response.conversation.conversationId,
                 hasNext = response.conversation.hasNext,
                 maxDepth = response.conversation.maxDepth,
                 messagesCount = response.conversation.messagesCount,
                 offset = response.conversation.offset,
                 sortBy = response.conversation.sortBy,
                 users = response.conversation.users.map {
                     // Rebuilds the user map entry by entry, converting each value through
                     // UserMapper and keeping the same keys.
                     it.key to UserMapper.toUser(userRemote = it.value)
                 }.toMap().toMutableMap(),
                 currentUser = response.user?.let {
                     UserMapper.toUser(it)
                 },
                 extractData = response.extractData?.let {
                     ExtraDataMapper.toExtractData(it)
                 },
                 communityQuestion = response.conversation.communityQuestion,
                 readOnly = response.conversation.readOnly
             )
        }
    }

    object CursorMapper {

        /**
         * The remote count field becomes pageSize; offset and hasNext are copied unchanged.
         */
        fun toCursor(
            cursor: CursorRemote
        ): Cursor {
            return Cursor(
                offset = cursor.offset,
                pageSize = cursor.count,
                hasNext = cursor.hasNext
            )
        }
    }

    object ExtraDataMapper {
        /**
         * Any exception thrown while building ExtractData is swallowed and turned into null. A
         * caller therefore cannot tell a failed mapping from a missing section.
         */
        fun toExtractData(
            extractDataRemote: ExtractDataRemote
        ): ExtractData? {
            return try {
                ExtractData(
                    description = extractDataRemote.description,
                    height = extractDataRemote.height,
                    thumbnailUrl = extractDataRemote.thumbnailUrl,
                    title = extractDataRemote.title,
                    url = extractDataRemote.url,
                    width = extractDataRemote.width
                )
            } catch (exception: Exception) {
                null
            }
        }
    }

    object InitMapper {
        /**
         * Copies the site init settings.
         */
        fun toInit(
            initRemote: InitRemote
        ): Init {
            return Init(
                brandColor = initRemote.brandColor,
                id = initRemote.id,
                mainLanguage = initRemote.mainLanguage,
                monetized = initRemote.monetized,
                name = initRemote.name,
                policyForceRegister = initRemote.policyForceRegister,
                sortBy = initRemote.sortBy,
                websiteUrl = initRemote.websiteUrl,
                connectNetworks = initRemote.connectNetworks?.mapNotNull {
                    // Each connect network name goes through LandaZoConnectFactory, and names it
                    // returns null for are dropped. A null list becomes an empty list, so
                    // connectNetworks is non-null in the domain model.
                    LandaZoConnectFactory.getConnectNetwork(it)
                } ?: emptyList(),
                ssoEnabled = initRemote.ssoEnabled,
                giphyLevel = initRemote.giphyLevel,
                policyAllowGuestsToLike = initRemote.policyAllowGuestsToLike
            )
        }
    }

    object MobileSdkConfigMapper {
        /**
         * Mostly a field-for-field copy. adsWebViewConfig is optional and mapped only when
         * present, while pubmaticConfig is passed to its mapper without a null check, so the
         * remote model must supply it.
         */
        fun toMobileSdk(
            mobileSdkRemote: MobileSdkRemote
        ): MobileSdk {
            return MobileSdk(
                isEnabled = mobileSdkRemote.isEnabled,
                locale = mobileSdkRemote.locale,
                isRealTimeEnabled = mobileSdkRemote.isRealTimeEnabled,
                isBlitzEnabled = mobileSdkRemote.isBlitzEnabled,
                isTypingEnabled = mobileSdkRemote.isTypingEnabled,
                isProfileEnabled = mobileSdkRemote.isProfileEnabled,
                disableInterstitialOnLogin = mobileSdkRemote.disableInterstitialOnLogin,
                isNotificationEnabled = mobileSdkRemote.isNotificationEnabled,
                configValidationTimeSeconds = mobileSdkRemote.configValidationTimeSeconds,
                openWebWebsiteUrl = mobileSdkRemote.openWebWebsiteUrl,
                openWebPrivacyUrl = mobileSdkRemote.openWebPrivacyUrl,
                openWebTermsUrl = mobileSdkRemote.openWebTermsUrl,
                adsWebViewConfig = mobileSdkRemote.adsWebViewConfig?.let {
                    AdsWebViewConfigMapper.toAdsWebViewConfig(it)
                },
                isInterstitialEnabled = mobileSdkRemote.isInterstitialEnabled,
                isPreConversationBannerEnabled = mobileSdkRemote.isPreConversationBannerEnabled,
                appPlayStoreUrl = mobileSdkRemote.appPlayStoreUrl,
                pubmaticConfig = PubmaticConfigMapper.toPubmaticConfig(mobileSdkRemote.pubmaticConfig),
                isWebAdsEnabled = mobileSdkRemote.isWebAdsEnabled,
                disableAdsForSubscribers = mobileSdkRemote.disableAdsForSubscribers,
                isSocialLoginEnabled = mobileSdkRemote.isSocialLoginEnabled
            )
        }
    }

    object NotificationsMapper {

        /**
         * Uses the user with the latest createdAt. maxByOrNull returns null only for an empty
         * list, and in that case first() throws NoSuchElementException, so the remote notification
         * must contain at least one user. Every mapped notification is marked unread, whatever the
         * server state.
         */
        fun toNotification(
            notificationRemote: NotificationRemote
        ): Notification {
            val user = notificationRemote.users.maxByOrNull { it.createdAt }
                ?: notificationRemote.users.first()
            return Notification(
                entityId = notificationRemote.entityId,
                type = notificationRemote.eventName,
                conversationId = "",
                conversationUrl = notificationRemote.originUrl,
                userName = user.displayName,
                articleTitle = notificationRemote.postTitle,
                userImageLink = user.avatar,
                commentId = notificationRemote.message.id,
                timestamp = notificationRemote.updatedAt,
                isRead = false
            )
        }
    }

    object PostMapper {

        /**
         * Reads only the first message of the item. The comment text is the first content entry
         * whose type is "text", or an empty string if there is none.
         */
        private fun toPostComment(
            type: PostType,
            items: PostsRemote.Items
        ) = PostComment(
            type = type,
            time = items.data.messages[0].time,
            comment = items.data.messages[0].content
                .find { it.type == "text" }?.text.orEmpty(),
            articleDescription = items.data.conversation.description,
            articleImageUrl = items.data.conversation.thumbnail_url
        )

        /**
         * Same extraction as toPostComment, plus replyToUserName. That name is found by looking up
         * the first message's reply_to in the users map, and it is null when that id is absent.
         */
        private fun toPostReply(
            type: PostType,
            items: PostsRemote.Items,
            users: Map<String, UserRemote>
        ) = PostReply(
            type = type,
            time = items.data.messages[0].time,
            comment = items.data.messages[0].content.find { it.type == "text" }?.text.orEmpty(),
            articleDescription = items.data.conversation.description,
            articleImageUrl = items.data.conversation.thumbnail_url,
            replyToUserName = users[items.data.messages[0].reply_to]?.userName
        )

        /**
         * Upper-cases the first message's type with Locale.ENGLISH, so that locale-specific casing
         * rules cannot change the enum name. For example, "reply" becomes REPLY. Any exception
         * ends up as UNKNOWN, including a name that matches no enum value or an empty message list
         * (where messages[0] throws).
         */
        private fun parsePostType(items: PostsRemote.Items): PostType {
            return try {
                val type = items.data.messages[0].type
                PostType.valueOf(type.uppercase(Locale.ENGLISH))
            } catch (e: Exception) {
                PostType.UNKNOWN
            }
        }

        /**
         * Returns null for UNKNOWN posts, so callers can use mapNotNull. Because parsePostType
         * already turns an empty message list into UNKNOWN, the builders below are reached only
         * when messages[0] exists. The when lists every PostType value with no else, so adding a
         * value needs a branch here.
         */
        fun toPost(post: PostsRemote.Items, users: Map<String, UserRemote>): Post? {
            val type = parsePostType(post)
            return when (type) {
                PostType.COMMENT -> toPostComment(type, post)
                PostType.REPLY -> toPostReply(type, post, users)
                PostType.UNKNOWN -> null
            }
        }
    }

    object ProfileMapper {

        /**
         * Merges the base profile block and the summary block into one flat model. The summary's
         * totalComments becomes postsCount, and totalLikesReceived becomes likesCount.
         */
        fun toProfile(profileRemote: ProfileRemote): Profile {
            return Profile(
                name = profileRemote.base.displayName,
                imageId = profileRemote.base.imageId,
                postsCount = profileRemote.summary.totalComments,
                likesCount = profileRemote.summary.totalLikesReceived,
                score = profileRemote.base.score,
                followed = profileRemote.base.followed,
                registered = profileRemote.base.registered,
                private = profileRemote.base.privateProfile,
                online = profileRemote.base.isOnline
            )
        }
    }

    object PubmaticConfigMapper {
        /**
         * Takes a non-null remote config; its three ids are copied as received.
         */
        fun toPubmaticConfig(pubmaticConfigRemote: PubmaticConfigRemote): PubmaticConfig {
            return PubmaticConfig(
                pubId = pubmaticConfigRemote.pubId,
                adUnitId = pubmaticConfigRemote.adUnitId,
                profileId = pubmaticConfigRemote.profileId,
            )
        }
    }

    object RankMapper {
        /**
         * Copies vote counts and the current user's vote without validation.
         */
        fun toRank(
            rankRemote: RankRemote
        ): Rank {
            return Rank(
                rankedByCurrentUser = rankRemote.rankedByCurrentUser,
                ranksDown = rankRemote.ranksDown,
                ranksUp = rankRemote.ranksUp
            )
        }
    }

    object RealtimeConfigMapper {
        /**
         * Only the start timeout is carried over from the realtime section.
         */
        fun toRealtimeConfig(
            realtimeRemote: RealtimeRemote
        ): RealtimeConfig {
            return RealtimeConfig(
                startTimeoutMilliseconds = realtimeRemote.startTimeoutMilliseconds
            )
        }

    }

    object RealtimeMapper {

        /**
         * Returns the count of the first entry whose key equals "overall" ignoring case. For
         * example, [{key:"user", count:1}, {key:"Overall", count:3}] gives 3. If no entry matches,
         * the result is 0, and entries with a null key are skipped.
         */
        private fun countOverallTyping(typingUsers: List<RealtimeTypingUserRemote>): Int {
            typingUsers.forEach {
                if (it.key?.lowercase() == "overall") {
                    return it.count
                }
            }
            return 0
        }

        /**
         * Extracts one conversation's slice from a realtime response that is keyed by conversation
         * id. Every per-conversation lookup tolerates a missing data block, a missing map, or a
         * missing key: counts fall back to 0 and lists fall back to empty. Updated and new
         * messages that throw CommentTypeNotSupprotedException are dropped. New messages are built
         * with toCommentWithUser, so each one carries its author.
         */
        fun toRealtimeData(
            response: RealtimeResponse,
            conversationId: String,
            myUserId: String?
        ): RealtimeData {
            // Only the first count entry for the conversation is used; a missing or empty list
            // gives 0. The replies count below follows the same rule.
            val commentCount = response.data?.messagesCount?.get(conversationId)?.let {
                (if (it.isNotEmpty()) it[0].commentsCount else 0)
            } ?: 0

            val repliesCount = response.data?.messagesCount?.get(conversationId)?.let {
                (if (it.isNotEmpty()) it[0].repliesCount else 0)
            } ?: 0

            // Flattens the users of every typing entry into one list, treating a null users list
            // as empty. This list is used only to check whether the current user is among them.
            val typingUsers = response.data?.typingUsers?.get(conversationId)?.flatMap {
                it.users ?: emptyList()
            }

            // The count comes from the "overall" entry, not from the flattened user list, so it
            // can count users that are not listed individually.
            var typingUsersCount = response.data?.typingUsers?.get(conversationId)?.let {
                if (it.isNotEmpty()) {
                    countOverallTyping(it)
                } else {
                    0
                }
            } ?: 0

            // The current user is not counted among the typing users
            typingUsers?.firstOrNull { it?.userId == myUserId }?.let { user ->
                if (typingUsersCount > 0) {
                    // The decrement applies only while the count is positive. For example, an
                    // overall count of 1 with the current user typing gives 0, and a count of 0
                    // stays 0.
                    typingUsersCount--
                }
            }

            // Each of these lookups is null when the response has no data for this conversation.
            val editedComments =
                response.data?.updatedMessages?.get(conversationId)
            val onlineUsers = response.data?.onlineUsers?.get(conversationId)
            val newComments =
                response.data?.newMessages?.get(conversationId)
            val nextFetchTime = response.nextFetchTime
            val serverTime = response.serverTime

            // nextFetchTime and serverTime pass through unchanged from the response envelope.
            return RealtimeData(
                commentsCount = commentCount,
                repliesCount = repliesCount,
                typingCount = typingUsersCount,
                nextFetchTime = nextFetchTime,
                serverTime = serverTime,
                updatedMessagesList = editedComments?.mapNotNull {
                    try {
                        CommentMapper.toComment(it)
                    } catch (e: CommentTypeNotSupprotedException) {
                        null
                    }
                } ?: emptyList(),
                onlineUsers = onlineUsers?.map {
                    // Realtime online users have a different remote shape, so they go through
                    // toUserFromRealtime.
                    UserMapper.toUserFromRealtime(it)
                } ?: emptyList(),
                newMessages = newComments?.mapNotNull {
                    try {
                        CommentMapper.toCommentWithUser(it)
                    } catch (e: CommentTypeNotSupprotedException) {
                        null
                    }
                } ?: emptyList(),
            )
        }
    }

    object SSODataMapper {

        /**
         * Only the subscriber flag is kept.
         */
        fun toSSOData(
            ssoDataRemote: SSODataRemote
        ): SSOData = SSOData(
            isSubscriber = ssoDataRemote.isSubscriber
        )
    }

    object SharedConfigMapper {

        /**
         * Keeps every key of the label config map and converts each value, so section-to-config
         * lookups work unchanged in the domain model.
         */
        fun toSharedConfig(
            sharedRemote: SharedConfigRemote
        ): SharedConfig {
            return SharedConfig(
                commentLabelsEnabled = sharedRemote.commentLabelsEnabled,
                commentLabelsConfig = sharedRemote.commentLabelsConfig.mapValues {
                    CommentLabelsConfigMapper.toCommentLabelsConfig(it.value)
                },
            )
        }
    }

    object UserMapper {

        /**
         * Field-for-field copy of a full user. SSO data is converted only when present.
         */
        fun toUser(
            userRemote: UserRemote,
        ): User = User(
            displayName = userRemote.displayName,
            id = userRemote.id,
            imageId = userRemote.imageId,
            isAdmin = userRemote.isAdmin,
            isJournalist = userRemote.isJournalist,
            isModerator = userRemote.isModerator,
            isSuperAdmin = userRemote.isSuperAdmin,
            registered = userRemote.registered,
            userName = userRemote.userName,
            badgeType = userRemote.badgeType,
            online = userRemote.online,
            tokenExpiration = userRemote.tokenExpiration,
            ssoData = userRemote.ssoData?.let {
                SSODataMapper.toSSOData(it)
            }
        )

        /**
         * A realtime user has no role, badge or token fields. All role flags are set to false, the
         * badge to "newbie", online to true and the token expiration to null. The realtime userId
         * becomes the domain id.
         */
        fun toUserFromRealtime(
            realtimeUserRemote: RealtimeUserRemote
        ): User = User(
            displayName = realtimeUserRemote.displayName,
            id = realtimeUserRemote.userId,
            imageId = realtimeUserRemote.imageId,
            isAdmin = false,
            isJournalist = false,
            isModerator = false,
            isSuperAdmin = false,
            registered = realtimeUserRemote.registered,
            userName = realtimeUserRemote.userName,
            badgeType = "newbie",
            online = true,
            tokenExpiration = null
        )
    }
}
