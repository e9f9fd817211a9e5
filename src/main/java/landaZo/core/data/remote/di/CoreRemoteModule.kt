/*
 * Binds each remote data source implementation to the contract type its consumers depend on. No
 * function here builds anything: each receives an already constructed implementation and returns
 * that same instance, so the implementation's own constructor dependencies are supplied by the
 * caller and consumers see only the interface. Adding a data source means writing its
 * implementation and a matching function here that returns it as its contract.
 */
package landaZo.core.data.remote.di

import landaZo.core.data.remote.datasource.AbTestGroupsRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.AdsRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.AnalyticsRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.AuthorizationRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.CommentRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.ConfigRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.ConversationRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.NotificationsRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.ProfileRemoteDataSourceImpl
import landaZo.core.data.remote.datasource.UserRemoteDataSourceImpl
import landaZo.core.data.source.ads.AbTestGroupContract
import landaZo.core.data.source.ads.AdsRemoteDataSource
import landaZo.core.data.source.analytics.AnalyticsRemoteDataSource
import landaZo.core.data.source.authorization.AuthorizationRemoteDataSource
import landaZo.core.data.source.comment.CommentRemoteDataSource
import landaZo.core.data.source.config.ConfigDataSourceContract
import landaZo.core.data.source.conversation.ConversationRemoteDataSource
import landaZo.core.data.source.notifications.NotificationsDataSourceContract
import landaZo.core.data.source.profile.ProfileDataSourceContract
import landaZo.core.data.source.user.UserDataSourceContract

/**
 * Holds no state; every function is a pure pass-through.
 */
class CoreRemoteModule {
    /**
     * Returns the argument unchanged, widened to its contract; whether one instance is shared
     * across callers depends entirely on who supplies the argument.
     */
    fun provideAbTestGroupRemoteDataSource(
        abTestGroupsRemoteDataSourceImpl: AbTestGroupsRemoteDataSourceImpl
    ): AbTestGroupContract.Remote = abTestGroupsRemoteDataSourceImpl

    fun provideAdsRemoteDataSource(
        adsRemoteDataSourceImpl: AdsRemoteDataSourceImpl
    ): AdsRemoteDataSource = adsRemoteDataSourceImpl

    fun provideAnalyticsRemoteDataSource(
        analyticsRemoteDataSourceImpl: AnalyticsRemoteDataSourceImpl
    ): AnalyticsRemoteDataSource = analyticsRemoteDataSourceImpl

    fun provideAuthorizationRemoteDataSource(
        authorizationRemoteDataSourceImpl: AuthorizationRemoteDataSourceImpl
    ): AuthorizationRemoteDataSource = authorizationRemoteDataSourceImpl

    fun provideCommentRemoteDataSource(
        commentRemoteDataSourceImpl: CommentRemoteDataSourceImpl
    ): CommentRemoteDataSource = commentRemoteDataSourceImpl

    /**
     * Config, notifications, profile, user and A/B test groups bind to a nested Remote type of
     * their contract, while the others bind to a standalone RemoteDataSource interface.
     */
    fun provideConfigRemoteDataSource(
        configRemoteDataSource: ConfigRemoteDataSourceImpl
    ): ConfigDataSourceContract.Remote = configRemoteDataSource

    fun provideConversationRemoteDataSource(
        conversationRemoteDataSourceImpl: ConversationRemoteDataSourceImpl
    ): ConversationRemoteDataSource = conversationRemoteDataSourceImpl

    fun provideNotificationsRemoteDataSource(
        notificationsRemoteDataSource: NotificationsRemoteDataSourceImpl
    ): NotificationsDataSourceContract.Remote = notificationsRemoteDataSource

    fun provideProfileRemoteDataSource(
        profileRemoteDataSourceImpl: ProfileRemoteDataSourceImpl
    ): ProfileDataSourceContract.Remote = profileRemoteDataSourceImpl

    /**
     * Requests for UserDataSourceContract.Remote receive UserRemoteDataSourceImpl, whose
     * fetchUserById turns failures into error responses rather than exceptions.
     */
    fun provideUserRemoteDataSource(
        userRemoteDataSourceImpl: UserRemoteDataSourceImpl
    ): UserDataSourceContract.Remote = userRemoteDataSourceImpl
}
