/*
 * Groups ten late-initialized service references, from data repository and schedulers to routing,
 * image loading and HTTP, in one open class so that one object can carry them all once they are
 * assigned. Reading any field before it is assigned throws UninitializedPropertyAccessException.
 */
package com.news.screens.frames

import com.news.screens.SKAppConfig
import com.news.screens.events.EventBus
import com.news.screens.frames.states.RuntimeFrameStateManager
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.Router
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.tools.ImageLoader
import okhttp3.OkHttpClient

open class FrameInjected {
    lateinit var appRepository: AppRepository
    lateinit var schedulersProvider: SchedulersProvider
    lateinit var stateManager: RuntimeFrameStateManager
    lateinit var eventBus: EventBus
    lateinit var appConfig: SKAppConfig
    lateinit var imageUriTransformer: ImageUriTransformer
    lateinit var imageLoader: ImageLoader
    lateinit var router: Router
    lateinit var intentHelper: IntentHelper
    lateinit var httpClient: OkHttpClient
}
