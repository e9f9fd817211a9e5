/*
 * Pages through a theater by cursor. Each fetch asks the repository for the theater at the current
 * cursor, keeps the first screen's frames and takes the next cursor from that screen's metadata. A
 * blank cursor ends paging, and from then on fetches emit an empty list.
 */
package com.wellarex.nypost.ui.article

import com.news.screens.frames.Paginator
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Theater
import com.news.screens.repository.Repository
import com.news.screens.repository.network.RequestParamsBuilder
import com.wellarex.nypost.models.NYPArticleMetadata as NYPArticleModelMetadata
import io.reactivex.Observable

class NYPArticlePaginator(
    private val pagingRepository: Repository<Theater<*, *>>,
    private val requestParamsBuilder: RequestParamsBuilder,
    private val theaterId: String,
    private var cursor: String
) : Paginator {
    private var currentRequest: Observable<List<FrameParams>>? = null

    override fun fetchMore(): Observable<List<FrameParams>> {
        // While a request is outstanding, the same observable is returned. It is cleared on its
        // first emission or an error, and isFetching reports exactly that window.
        return if (hasMore()) currentRequest ?: pagingRepository.get(
            cursor,
            requestParamsBuilder.buildParams(theaterId, listOf(cursor))
        )
            .doOnError { currentRequest = null }
            .doOnNext { currentRequest = null }
            .map { mapTheaterToFrames(it) }
            .also { currentRequest = it }
        else Observable.just(listOf())
    }

    override fun hasMore(): Boolean {
        return !cursor.isBlank()
    }

    override fun isFetching(): Boolean {
        return currentRequest != null
    }

    private fun mapTheaterToFrames(theater: Theater<*, *>): List<FrameParams> {
        val screen = theater.screens?.firstOrNull()
        val metadata = screen?.metadata as? NYPArticleModelMetadata
        // A missing next cursor, or one equal to the cursor just used, becomes empty and stops
        // paging. For example, cursor "p2" answered with "p2" ends the pages instead of repeating
        // them.
        cursor = metadata?.cursor?.takeUnless { it == cursor }.orEmpty()
        return screen?.frames ?: listOf()
    }
}
