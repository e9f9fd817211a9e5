/*
 * Extends the shared app repository so that each non-null app it returns gets two local changes:
 * when the app is an NYPBaseNewskitApp its menu is rebuilt through NYPMenuHelper, and then the
 * saved-articles collection theater is added to its theater list. The cached obtain path and the
 * network-only forced refresh both run these steps in that order.
 */
package com.wellarex.nypost.repositories

import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.repository.RepositorySource
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.AppParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.repositories.AppRepositoryImpl
import com.news.screens.util.time.TimeProvider
import com.wellarex.nypost.NYPBaseNewskitApp
import com.wellarex.nypost.models.NYPCollectionTheater
import com.wellarex.nypost.utils.NYPMenuHelper

class NYPAppRepository(
    appConfig: SKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: AppParser<App<*>>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : AppRepositoryImpl(
    appConfig,
    memoryCache,
    network,
    parser,
    persistenceManager,
    timeProvider,
    domain
) {

    /**
     * Copies the theater list, appends the saved-articles theater to the copy and assigns the copy
     * back onto the same app instance; a null app passes through unchanged.
     */
    private fun addSavedArticlesTheater(app: App<*>?): App<*>? {
        if (app == null) {
            return app
        }

        // When theaters is null the copy is null too, so nothing is added and the app keeps a null
        // list.
        val oldTheaters: MutableList<Theater<*, *>>? = app.theaters?.toMutableList()
        oldTheaters?.add(NYPCollectionTheater.SAVED_ARTICLES)
        app.theaters = oldTheaters
        return app
    }

    private fun refreshMenu(app: App<*>?) {
        if (app is NYPBaseNewskitApp) {
            NYPMenuHelper.setUpApp(app)
        }
    }

    /**
     * A null result from the parent skips both steps and is returned as null.
     */
    override suspend fun obtain(id: String, params: Map<String, String>?, query: String?, repositorySource: RepositorySource): App<*>? {
        val app = super.obtain(id, params, query, repositorySource)
        if(app != null) {
            refreshMenu(app)
        }
        return addSavedArticlesTheater(app)
    }

    override suspend fun obtainForceFetch(id: String, params: Map<String, String>?, query: String?): App<*> {
        // A refresh asks the network alone: when it fails, the theater keeps its pages and shows
        // its banner with Retry, instead of rebuilding them from the stored app.
        val app = networkFetch(id, params, false, true, query ?: domain) ?: error("Null network response")
        refreshMenu(app)
        // The app is never null here, so the elvis fallback only satisfies the non-null return
        // type.
        return addSavedArticlesTheater(app) ?: app
    }
}
