package com.news.screens.repository.offline

import io.reactivex.functions.Consumer

/**
 * Each prefetch with a callback has a Consumer form that defaults to the lambda form, plus a
 * suspend form without a callback.
 */
interface OfflineManager {

    /** Starts prefetching content. */
    fun startPrefetch()

    /**
     * Checks whether the cached content should be refreshed.
     *
     * @param networkData the current state of the network availability
     * @return whether a cache refresh should happen
     */
    fun shouldRefresh(networkData: NetworkData): Boolean

    /**
     * Checks the network state and prefetches the manifest if appropriate.
     *
     * @param data the current state of the network availability
     */
    fun checkAndPrefetchManifest(data: NetworkData)

    /**
     * Checks the network state and prefetches content if appropriate.
     *
     * @param data the current state of the network availability
     */
    fun checkAndPrefetch(data: NetworkData)

    /** Dumps all cache entries. */
    fun dumpCache()

    /**
     * Dumps an individual domain from the cache.
     *
     * @param domain the domain to dump
     */
    @Throws(ClassNotFoundException::class)
    fun dumpDomain(domain: String)

    /**
     * Prefetches the theaters of the given publication.
     *
     * @param publicationId the publication whose theaters should be prefetched
     */
    suspend fun prefetchTheaters(publicationId: String)

    /**
     * Callback form of [prefetchManifest]: the consumer, if given, receives `false` once the
     * prefetch is completed.
     *
     * @param onComplete the callback to be invoked
     */
    fun prefetchManifest(onComplete: Consumer<Boolean>?) {
        // The consumer always gets false, whatever the outcome. A null consumer still runs the
        // prefetch, but nothing is notified.
        val completed: () -> Unit = { onComplete?.accept(false) }
        // The explicit () -> Unit type makes this call pick the abstract lambda overload instead
        // of calling this method again.
        prefetchManifest(completed)
    }

    /**
     * Prefetches the manifest and invokes the callback when the request is completed.
     *
     * @param onComplete the callback to be invoked
     */
    fun prefetchManifest(onComplete: () -> Unit)

    /** Prefetches the manifest. */
    suspend fun prefetchManifest()

    /**
     * Callback form of [prefetch]: the consumer, if given, receives -1 once the prefetch is
     * completed.
     *
     * @param publicationId the publication to prefetch
     * @param onComplete    the callback to be invoked
     */
    fun prefetch(publicationId: String, onComplete: Consumer<Int>?) {
        // The consumer always gets -1 on completion, whatever the result. A null consumer still
        // runs the prefetch.
        val completed: () -> Unit = { onComplete?.accept(-1) }
        // This resolves to the lambda overload because completed is typed as () -> Unit.
        prefetch(publicationId, completed)
    }

    /**
     * Prefetches the given publication and invokes the callback when the request is completed.
     *
     * @param publicationId the publication to prefetch
     * @param onComplete    the callback to be invoked
     */
    fun prefetch(publicationId: String, onComplete: () -> Unit)

    /**
     * Prefetches the given publication.
     *
     * @param publicationId the publication to prefetch
     */
    suspend fun prefetch(publicationId: String)

    /**
     * Callback form of [prefetchTheater]: the consumer, if given, receives -1 once the prefetch
     * is completed.
     *
     * @param theater    the theater for which data should be prefetched
     * @param screens    a list of screen IDs associated to the given domain
     * @param domain     the manifest domain
     * @param onComplete the callback to be invoked
     */
    fun prefetchTheater(theater: String,
                        screens: List<String>,
                        domain: String,
                        onComplete: Consumer<Int>?) {
        // The consumer always gets -1 once all requests finish. A null consumer still starts the
        // prefetch.
        val completed: () -> Unit = { onComplete?.accept(-1) }
        prefetchTheater(theater, screens, domain, completed)
    }

    /**
     * Prefetches the given theater and screens and invokes the callback when all requests are
     * completed.
     *
     * @param theater    the theater for which data should be prefetched
     * @param screens    a list of screen IDs associated to the given domain
     * @param domain     the manifest domain
     * @param onComplete the callback to be invoked
     */
    fun prefetchTheater(theater: String,
                        screens: List<String>,
                        domain: String,
                        onComplete: () -> Unit)

    /**
     * Prefetches the given theater and screens.
     *
     * @param theater the theater for which data should be prefetched
     * @param screens a list of screen IDs associated to the given domain
     * @param domain  the manifest domain
     */
    suspend fun prefetchTheater(theater: String,
                                screens: List<String>,
                                domain: String)

    /**
     * Callback form of [prefetchAll]: the consumer, if given, receives -1 once the prefetch is
     * completed.
     *
     * @param publicationId the publication to prefetch
     * @param onComplete    the callback to be invoked
     */
    fun prefetchAll(publicationId: String,
                    onComplete: Consumer<Int>?) {
        // The consumer always gets -1 on completion. A null consumer still runs the prefetch.
        val completed: () -> Unit = { onComplete?.accept(-1) }
        prefetchAll(publicationId, completed)
    }

    /**
     * Prefetches all content of the given publication and invokes the callback when completed.
     *
     * @param publicationId the publication to prefetch
     * @param onComplete    the callback to be invoked
     */
    fun prefetchAll(publicationId: String,
                    onComplete: () -> Unit)

    fun close()

}
