package com.news.screens.ui.container.paging

import com.news.screens.frames.DataSource

/**
 * The extra row a paging list shows after its items: none, a loading row or an error row.
 */
enum class PagingState {
    NONE,
    LOADING,
    ERROR
}

/**
 * Loading while a page is being fetched, error when the last fetch failed, otherwise (or without
 * a data source) none.
 */
fun DataSource?.toPagingState(): PagingState = when {
    this == null -> PagingState.NONE
    isFetching() -> PagingState.LOADING
    isErrorFetching() -> PagingState.ERROR
    else -> PagingState.NONE
}
