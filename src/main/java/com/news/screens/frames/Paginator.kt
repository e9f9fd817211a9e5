package com.news.screens.frames

import com.news.screens.models.base.FrameParams
import io.reactivex.Observable

/**
 * Fetches the next page of frames of a paging container.
 */
interface Paginator {
    fun hasMore(): Boolean

    fun isFetching(): Boolean

    fun fetchMore(): Observable<List<FrameParams>>
}
