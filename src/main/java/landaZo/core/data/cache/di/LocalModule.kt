/*
 * Supplies the local data sources, each typed as its contract interface. Three providers build a
 * fresh implementation on every call, and so does the cache provider. The others take an
 * implementation already built elsewhere and return that same object, narrowed to its contract.
 * The comment source creates nothing of its own: it is whatever ConversationCache the caller
 * passes in. It shares comment state with the conversation cache only when the caller passes the
 * instance from provideConversationCache.
 */
package landaZo.core.data.cache.di

import landaZo.core.data.cache.datasource.AbTestGroupLocalDataSourceImpl
import landaZo.core.data.cache.datasource.AdsLocalDataSourceImpl
import landaZo.core.data.cache.datasource.AuthorizationLocalDataSourceImpl
import landaZo.core.data.cache.datasource.ConfigLocalDataSourceImpl
import landaZo.core.data.cache.datasource.ConversationTypingLocalDataSourceImpl
import landaZo.core.data.cache.datasource.NotificationsLocalDataSourceImpl
import landaZo.core.data.cache.datasource.UserLocalDataSourceImpl
import landaZo.core.data.cache.service.ConversationCache
import landaZo.core.data.source.ads.AbTestGroupContract
import landaZo.core.data.source.ads.AdsLocalDataSource
import landaZo.core.data.source.authorization.AuthorizationLocalDataSource
import landaZo.core.data.source.comment.CommentLocalDataSource
import landaZo.core.data.source.config.ConfigDataSourceContract
import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource
import landaZo.core.data.source.notifications.NotificationsDataSourceContract
import landaZo.core.data.source.user.UserDataSourceContract

class LocalModule {

	fun provideAuthorizationLocalDataSource(): AuthorizationLocalDataSource =
		AuthorizationLocalDataSourceImpl()

	/**
	 * Every call builds a new cache, so callers that need one shared cache must keep and reuse a
	 * single result.
	 */
	fun provideConversationCache(): ConversationCache =
		ConversationCache()

	fun provideConversationTypingLocalDataSource(): ConversationTypingLocalDataSource =
		ConversationTypingLocalDataSourceImpl()

	fun provideNotificationsLocalDataSource(): NotificationsDataSourceContract.Local {
		return NotificationsLocalDataSourceImpl()
	}

	/**
	 * Returns its argument unchanged. The only effect is that callers see it through the
	 * AbTestGroupContract.Local type.
	 */
	fun provideAbTestGroupLocalDataSource(abTestGroupLocalDataSourceImpl: AbTestGroupLocalDataSourceImpl): AbTestGroupContract.Local =
		abTestGroupLocalDataSourceImpl

	fun provideAdsLocalDataSource(adsLocalDataSourceImpl: AdsLocalDataSourceImpl): AdsLocalDataSource =
		adsLocalDataSourceImpl

	fun provideConfigLocalDataSource(configLocalDataSourceImpl: ConfigLocalDataSourceImpl): ConfigDataSourceContract.Local =
		configLocalDataSourceImpl

	/**
	 * ConversationCache is returned as the comment source, so comment reads and writes go to that
	 * cache object.
	 */
	fun provideCommentLocalDataSource(conversationCache: ConversationCache): CommentLocalDataSource = conversationCache

	fun provideUserLocalDataSource(userLocalDataSourceImpl: UserLocalDataSourceImpl): UserDataSourceContract.Local =
		userLocalDataSourceImpl
}
