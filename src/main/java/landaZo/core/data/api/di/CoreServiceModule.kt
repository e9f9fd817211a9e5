/*
 * Builds the API clients from a Retrofit instance supplied by the caller. Each function passes one
 * service interface to retrofit.create, which generates an implementation whose calls go through
 * that instance's base URL, HTTP client and interceptors. Extending ServiceModule adds adService
 * to these six. Nothing is cached here, so repeated calls ask Retrofit again.
 */
package landaZo.core.data.api.di

import retrofit2.Retrofit

import landaZo.core.data.api.service.AnalyticsService
import landaZo.core.data.api.service.AuthorizationService
import landaZo.core.data.api.service.CommentService
import landaZo.core.data.api.service.ConversationService
import landaZo.core.data.api.service.NotificationsService
import landaZo.core.data.api.service.ProfileService

class CoreServiceModule : ServiceModule() {

    fun analyticsService(retrofit: Retrofit): AnalyticsService =
        retrofit.create(AnalyticsService::class.java)

    fun authorizationService(retrofit: Retrofit): AuthorizationService =
        retrofit.create(AuthorizationService::class.java)

    fun commentService(retrofit: Retrofit): CommentService =
        retrofit.create(CommentService::class.java)

    fun conversationService(retrofit: Retrofit): ConversationService =
        retrofit.create(ConversationService::class.java)

    fun notificationsService(retrofit: Retrofit): NotificationsService =
        retrofit.create(NotificationsService::class.java)

    fun profileService(retrofit: Retrofit): ProfileService =
        retrofit.create(ProfileService::class.java)
}
