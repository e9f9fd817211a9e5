/*
 * Pages through a collection's search results with a cursor. Each fetchMore sends the current
 * after cursor, then stores the cursor from the reply and clears hasMore once a page comes back
 * empty. A null or blank cursor ends paging at once. While a request is live, fetchMore returns
 * the same cached observable, so repeated calls share one upstream request.
 */
package com.sylavel.newskit.frame

import com.news.screens.frames.Paginator
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.config.SchedulersProvider
import com.sylavel.newskit.data.api.model.SearchResult
import com.sylavel.newskit.data.repository.repositories.SearchRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

class CollectionPaginator(
        private val searchRepository: SearchRepository,
        private val collectionId: String,
        private var afterCursor: String?,
        private val schedulersProvider: SchedulersProvider
) : Paginator {

    private var currentRequest: Observable<List<FrameParams>>? = null
    private var hasMore: Boolean = true

    override fun hasMore(): Boolean {
        return hasMore
    }

    override fun isFetching(): Boolean {
        return currentRequest != null
    }

    override fun fetchMore(): Observable<List<FrameParams>> {
        if (afterCursor.isNullOrBlank()) {
            hasMore = false
            currentRequest = null
            return Observable.just(emptyList())
        }
        // The cursor and hasMore updates run after observeOn, so these state changes happen on the
        // main thread. doOnTerminate clears the request on success or error, so isFetching turns
        // false.
        return currentRequest ?: searchRepository.get(collectionId, mapOf(
                "after" to afterCursor!!,
                "collectionId" to collectionId
        ))
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    Timber.e(it, "Failed to fetch collection %s", collectionId)
                }
                .doOnNext { searchResult ->
                    afterCursor = searchResult.cursors.after
                    hasMore = searchResult.results.isNotEmpty()
                }
                .doOnTerminate {
                    currentRequest = null
                }
                .map(SearchResult::results)
                .cache()
                .also { currentRequest = it }
    }

}
