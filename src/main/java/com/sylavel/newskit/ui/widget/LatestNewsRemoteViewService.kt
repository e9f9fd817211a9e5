/*
 * Supplies the rows of a home-screen list widget. Each view-factory request gets a new
 * LatestNewsRemoteViewFactory carrying the collection id from the intent. The factory injects its
 * fields in onCreate, loads the collection in onDataSetChanged, and serves one simple_list_item_1
 * row per article frame that has a title. Each row fills its article id into the widget's click
 * template.
 */
package com.sylavel.newskit.ui.widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.news.screens.util.config.ConfigProvider
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.data.repository.repositories.CollectionRepository
import com.sylavel.newskit.di.HasNewsKitComponent

import timber.log.Timber

import javax.inject.Inject

/**
 * Feeds a home-screen list widget with the latest articles of a collection: the collection id
 * comes in the intent's EXTRA_COLLECTION_ID, one row per article title.
 */
open class LatestNewsRemoteViewService : RemoteViewsService() {

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreate() {
        super.onCreate()
        (applicationContext as HasNewsKitComponent).newsKitComponent.inject(this)
    }

    /**
     * A missing extra gives a null id, and the factory then keeps its list empty.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        LatestNewsRemoteViewFactory(applicationContext, intent.getStringExtra(EXTRA_COLLECTION_ID))

    open class LatestNewsRemoteViewFactory(
        protected val context: Context,
        protected val collectionId: String?
    ) : RemoteViewsFactory {

        @Inject
        lateinit var imageLoader: ImageLoader

        @Inject
        lateinit var appConfig: NKAppConfig

        @Inject
        lateinit var collectionRepository: CollectionRepository

        @Inject
        lateinit var configProvider: ConfigProvider

        protected var articles: List<ArticleFrameParams> = emptyList()

        override fun onCreate() {
            (context.applicationContext as HasNewsKitComponent).newsKitComponent.inject(this)
        }

        /**
         * Runs on the widget's binder thread, so the collection is fetched synchronously.
         */
        override fun onDataSetChanged() {
            val id = collectionId ?: return
            // Takes the first emission of the repository stream and keeps only article frames with
            // a title; a null container or frame list gives an empty list. For example, frames
            // [article "A", another frame kind, article without title] yield one row, "A".
            articles = try {
                collectionRepository.get(id, null).blockingFirst().container?.frames
                    ?.filterIsInstance<ArticleFrameParams>()
                    ?.filter { it.title != null }
                    .orEmpty()
            } catch (e: Exception) {
                Timber.w(e, "Could not load collection %s for the widget", id)
                // A failed load keeps the rows from the last good load, or none if there was none.
                articles
            }
        }

        override fun onDestroy() {
            articles = emptyList()
        }

        override fun getCount(): Int = articles.size

        override fun getViewAt(position: Int): RemoteViews {
            // Throws IndexOutOfBoundsException unless position is below articles.size.
            val article = articles[position]
            return RemoteViews(context.packageName, android.R.layout.simple_list_item_1).apply {
                setTextViewText(android.R.id.text1, article.title?.text)
                setOnClickFillInIntent(android.R.id.text1, Intent().putExtra(EXTRA_ARTICLE_ID, article.articleId))
            }
        }

        // Returning null lets the platform show its default loading row.
        override fun getLoadingView(): RemoteViews? = null

        override fun getViewTypeCount(): Int = 1

        // Ids are just positions, which matches hasStableIds() returning false.
        override fun getItemId(position: Int): Long = position.toLong()

        override fun hasStableIds(): Boolean = false
    }

    companion object {
        const val EXTRA_COLLECTION_ID = "collectionId"
        const val EXTRA_ARTICLE_ID = "articleId"
    }
}
