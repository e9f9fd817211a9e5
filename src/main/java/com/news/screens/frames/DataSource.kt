package com.news.screens.frames

import io.reactivex.functions.Consumer

/**
 * Class through which all the [Frame] related data sources should pass through
 *
 * <P>It contains unified actions with different data sets and provides tools for managing
 * such data sets.</P>
 * <p>Any data source should obtain a [Paginator] instance, from which pagination events
 * will originate</p>
 */
abstract class DataSource(protected val paginator: Paginator) {

    /**
     * Both callbacks are optional; when null, done() and error() do nothing.
     */
    var onDone: Consumer<FetchInfo>? = null
    var onError: Runnable? = null

    /**
     * Start data pagination process, attempting to obtain an additional page
     */
    abstract fun fetchMore()

    /**
     * Check if there is any more data to be loaded
     * @return true if there is more data, false otherwise
     */
    open fun hasMore(): Boolean {
        return paginator.hasMore()
    }

    /**
     * Check if data set is currently attempting to fetch any more data
     * @return true if data is attempting to fetch a page, false otherwise
     */
    open fun isFetching(): Boolean {
        // A failed fetch is not reported as in progress, even while the paginator still counts it
        // as fetching.
        return paginator.isFetching() && !isErrorFetching()
    }

    /**
     * Check if currently there is a data fetching related error
     * @return true if there is an actual error, false otherwise
     */
    abstract fun isErrorFetching(): Boolean

    /**
     * Notifies the error callback that data load has finished with an error
     */
    open fun error() {
        this.onError?.run()
    }

    /**
     * Notifies the done callback that fetching has finished; a failing callback is reported as an error
     */
    open fun done(fetchInfo: FetchInfo) {
        onDone?.let {
            try {
                it.accept(fetchInfo)
            } catch (ex: Exception) {
                // An exception thrown by the done callback is swallowed and reported through the
                // error callback instead.
                error()
            }
        }
    }

    data class FetchInfo(val oldItemCount: Int,
                         val newItemCount: Int,
                         val dataHasChanged: Boolean)
}
