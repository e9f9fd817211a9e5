/*
 * Supplies the core repositories typed as their domain interfaces. Most providers take an
 * implementation that is already built and return it unchanged, so that callers depend only on the
 * interface while the caller decides how the implementation is created. Only two providers build
 * objects themselves: the typing repository wraps its local data source, and the validation time
 * handler starts with its default period.
 */
package landaZo.core.data.repository.di

import landaZo.core.data.repository.AbTestGroupRepositoryImpl
import landaZo.core.data.repository.AdsRepositoryImpl
import landaZo.core.data.repository.AnalyticsRepositoryImpl
import landaZo.core.data.repository.AuthorizationRepositoryImpl
import landaZo.core.data.repository.CommentRepositoryImpl
import landaZo.core.data.repository.ConfigRepositoryImpl
import landaZo.core.data.repository.ConversationRepositoryImpl
import landaZo.core.data.repository.ConversationTypingRepositoryImpl
import landaZo.core.data.repository.NotificationsRepositoryImpl
import landaZo.core.data.repository.ProfileRepositoryImpl
import landaZo.core.data.repository.UserRepositoryImpl
import landaZo.core.data.repository.ValidationTimeHandler
import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource
import landaZo.core.domain.repository.AbTestGroupsRepository
import landaZo.core.domain.repository.AdsRepository
import landaZo.core.domain.repository.AnalyticsRepository
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.repository.ConfigRepository
import landaZo.core.domain.repository.ConversationRepository
import landaZo.core.domain.repository.ConversationTypingRepository
import landaZo.core.domain.repository.NotificationsRepository
import landaZo.core.domain.repository.ProfileRepository
import landaZo.core.domain.repository.UserRepository

class CoreRepositoryModule {

    /**
     * Builds a new repository on every call, from the data source it is given rather than from a
     * ready-made implementation.
     */
    fun provideConversationTypingRepository(
        dataSource: ConversationTypingLocalDataSource,
    ): ConversationTypingRepository = ConversationTypingRepositoryImpl(dataSource)

    /**
     * Returns a new handler on each call, so a period set through setValidationPeriod on one
     * instance does not carry over to another.
     */
    fun provideValidationTimeHandler(): ValidationTimeHandler = ValidationTimeHandler()

    /**
     * This and the following providers only upcast: the instance passed in is the one returned, so
     * whoever creates the implementation decides its lifetime and sharing.
     */
    fun provideAbTestGroupsRepository(abTestGroupsRepositoryImpl: AbTestGroupRepositoryImpl): AbTestGroupsRepository {
        return abTestGroupsRepositoryImpl
    }

    fun provideAdsRepository(adsRepositoryImpl: AdsRepositoryImpl): AdsRepository {
        return adsRepositoryImpl
    }

    fun provideAnalyticsRepository(analyticsRepositoryImpl: AnalyticsRepositoryImpl): AnalyticsRepository {
        return analyticsRepositoryImpl
    }

    fun provideAuthorizationRepository(authorizationRepositoryImpl: AuthorizationRepositoryImpl): AuthorizationRepository {
        return authorizationRepositoryImpl
    }

    fun provideCommentRepository(commentRepositoryImpl: CommentRepositoryImpl): CommentRepository {
        return commentRepositoryImpl
    }

    fun provideConfigRepository(configRepositoryImpl: ConfigRepositoryImpl): ConfigRepository {
        return configRepositoryImpl
    }

    fun provideConversationRepository(conversationRepositoryImpl: ConversationRepositoryImpl): ConversationRepository {
        return conversationRepositoryImpl
    }

    fun provideNotificationsRepository(notificationsRepositoryImpl: NotificationsRepositoryImpl): NotificationsRepository {
        return notificationsRepositoryImpl
    }

    fun provideProfileRepository(profileRepositoryImpl: ProfileRepositoryImpl): ProfileRepository {
        return profileRepositoryImpl
    }

    /**
     * UserRepositoryImpl keeps its mutex per instance, so fetchUserById only serializes callers
     * that share the same object.
     */
    fun provideUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository {
        return userRepositoryImpl
    }
}
