/*
 * Builds the view for one screen page, choosing an article or collection view by the type of the
 * fragment's params and throwing for any other type. The article path passes a load callback that
 * forwards the loaded article screen and the built view to the view model. The collection path
 * passes empty callbacks. Both paths read the theater id with a non-null assertion, so the theater
 * must be set before buildScreenView runs. The bar style key and the action bar come from the
 * params and the host activity, and onCreate turns on the options menu after the base setup.
 */
package com.sylavel.newskit.ui.fragment

import io.reactivex.functions.Consumer
import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.ArticleScreenView
import com.sylavel.newskit.ui.article.screen.fragment.ArticleParams
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams

open class ContainerScreenFragment : BaseContainerScreenFragment {

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    /**
     * Call [onArticleScreenLoaded] once the content has been requested to distribute the content whenever
     * its available.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun buildArticleScreenView(params: ArticleParams, savedInstanceState: Bundle?): View {
        // The variable is declared before the view is built so that the load callback can capture
        // it. If the callback runs while the constructor is still executing, the variable is still
        // null and let drops that load.
        var articleScreenView: ArticleScreenView? = null
        articleScreenView = ArticleScreenView(
            requireContext(),
            params.screenId,
            theater?.id!!,
            app,
            Consumer {
                articleScreenView?.let { articleScreenView ->
                    onArticleScreenLoaded(it, articleScreenView)
                }
            },
            Consumer { },
            params.domain,
            savedInstanceState
        )
        return articleScreenView
    }

    /**
     * Hands the loaded screen, its view and whether the fragment is resumed at that moment to the
     * view model.
     */
    protected open fun onArticleScreenLoaded(articleScreen: ArticleScreen<*>, articleScreenView: ArticleScreenView) {
        viewModel.onScreenLoaded(articleScreen, articleScreenView, isResumed)
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun buildCollectionScreenView(params: CollectionParams, savedInstanceState: Bundle?): View {
        return CollectionScreenView(
            requireContext(),
            params.screenId,
            theater?.id!!,
            app,
            applicationHandler,
            // The view reads from the cache unless the page is to start from the network.
            !params.startWithNetwork,
            Consumer { },
            Consumer { },
            null,
            savedInstanceState
        )
    }

    @Suppress("DEPRECATION")
    override fun buildScreenView(savedInstanceState: Bundle?): View = when (params) {
        is CollectionParams -> buildCollectionScreenView(params as CollectionParams, savedInstanceState)
        is ArticleParams -> buildArticleScreenView(params as ArticleParams, savedInstanceState)
        else -> {
            // Params of any other type end here unless a subclass overrides buildScreenView, as
            // the saved-articles fragment does for its empty params.
            throw Exception("Cannot build screen view with unknown params class: ${params::class.java.simpleName}")
        }
    }

    /**
     * The cast assumes the host is an AppCompatActivity; a fragment with no activity yields null.
     */
    override val actionBar: ActionBar?
        get() = activity?.let { (it as AppCompatActivity).supportActionBar }

    override val barStyleKey: String
        // Collections key their bar style by screen id, while articles share the theater id, so
        // every article page in a theater gets one style; other params have no key.
        get() = if (params is CollectionParams) {
            (params as CollectionParams).screenId
        } else if (params is ArticleParams) {
            theater?.id
        } else {
            null
        }.orEmpty()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

}
