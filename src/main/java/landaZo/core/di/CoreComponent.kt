package landaZo.core.di

import landaZo.core.LandaZoSdkManager
import landaZo.core.android.di.AndroidModule
import landaZo.core.data.api.di.CoreServiceModule
import landaZo.core.data.remote.di.CoreRemoteModule
import landaZo.core.data.remote.di.NetworkModule
import landaZo.core.data.repository.di.CoreRepositoryModule
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.presentation.base.BaseMvvmFragment
import landaZo.core.presentation.flow.comment.CommentViewModel
import landaZo.core.presentation.flow.conversation.ConversationViewModel
import landaZo.core.presentation.flow.login.LoginViewModel
import landaZo.core.presentation.flow.notifications.NotificationsViewModel
import landaZo.core.presentation.flow.preconversation.PreConversationViewModel
import landaZo.core.presentation.flow.profile.ProfileViewModel

/**
 * Injection entry points for the SDK manager and each screen, including injectSettings from
 * Component. Each target is typed as the base activity or fragment with its view model parameter,
 * so a screen matches by the view model it uses. The Builder collects five modules: service,
 * Android, repository, remote and network. Every setter returns the Builder so the calls can be
 * chained, and build() comes last to produce the component. The setters are declared in no
 * particular order, so calls may come in any order before build().
 */
interface CoreComponent : Component {

    /**
     * Injects dependencies into the given [LandaZoSdkManager].
     * @param sdkManager specific instance
     */
    fun injectSdkManager(sdkManager: LandaZoSdkManager)

    /**
     * Injects dependencies into the given pre-conversation fragment.
     * @param fragment specific instance
     */
    fun injectPreConversation(fragment: BaseMvvmFragment<PreConversationViewModel>)

    /**
     * Injects dependencies into the given notifications activity.
     * @param activity specific instance
     */
    fun injectNotifications(activity: BaseMvvmActivity<NotificationsViewModel>)

    /**
     * Injects dependencies into the given login activity.
     * @param activity specific instance
     */
    fun injectLogin(activity: BaseMvvmActivity<LoginViewModel>)

    /**
     * Injects dependencies into the given profile activity.
     * @param activity specific instance
     */
    fun injectProfile(activity: BaseMvvmActivity<ProfileViewModel>)

    /**
     * Injects dependencies into the given conversation activity.
     * @param activity specific instance
     */
    fun injectConversation(activity: BaseMvvmActivity<ConversationViewModel>)

    /**
     * Injects dependencies into the given comment activity.
     * @param activity specific instance
     */
    fun injectComment(activity: BaseMvvmActivity<CommentViewModel>)

    /**
     * [CoreComponent] builder interface.
     */
    interface Builder {

        /**
         * Sets the [CoreServiceModule] used by the built [CoreComponent].
         * @param module module instance
         */
        fun coreServiceModule(module: CoreServiceModule): Builder

        /**
         * Sets the [AndroidModule] used by the built [CoreComponent].
         * @param module module instance
         */
        fun androidModule(module: AndroidModule): Builder

        /**
         * Builds the [CoreComponent].
         */
        fun build(): CoreComponent

        /**
         * Sets the [CoreRepositoryModule] used by the built [CoreComponent].
         * @param module module instance
         */
        fun coreRepositoryModule(module: CoreRepositoryModule): Builder

        /**
         * Sets the [CoreRemoteModule] used by the built [CoreComponent].
         * @param module module instance
         */
        fun coreRemoteModule(module: CoreRemoteModule): Builder

        /**
         * Sets the [NetworkModule] used by the built [CoreComponent].
         * @param module module instance
         */
        fun networkModule(module: NetworkModule): Builder
    }
}
