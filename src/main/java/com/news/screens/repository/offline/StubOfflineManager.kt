/*
 * Gives an OfflineManager in which every operation fails with UnsupportedOperationException
 * instead of prefetching or touching a cache. The Consumer overloads delegate to the interface
 * defaults, which route into the throwing lambda overloads, so no callback is ever invoked.
 */
package com.news.screens.repository.offline

import io.reactivex.functions.Consumer

/**
 * No state is held; each instance behaves identically.
 */
class StubOfflineManager : OfflineManager {

    /**
     * Declaring Nothing instead of Unit is a legal narrowing, and lets the compiler treat code
     * after a call on this type as unreachable.
     */
    override fun startPrefetch(): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * Nothing is a subtype of Boolean, so this satisfies the interface even though no value is
     * ever returned.
     */
    override fun shouldRefresh(networkData: NetworkData): Nothing {
        throw UnsupportedOperationException()
    }

    override fun checkAndPrefetchManifest(data: NetworkData): Nothing {
        throw UnsupportedOperationException()
    }

    override fun checkAndPrefetch(data: NetworkData): Nothing {
        throw UnsupportedOperationException()
    }

    override fun dumpCache(): Nothing {
        throw UnsupportedOperationException()
    }

    override fun dumpDomain(domain: String): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * Suspend overrides keep their declared return type, and the exception reaches the calling
     * coroutine when the body runs.
     */
    override suspend fun prefetchTheaters(publicationId: String) {
        throw UnsupportedOperationException()
    }

    /**
     * The interface default wraps the consumer and calls the lambda overload below, which throws,
     * so the consumer never receives false.
     */
    override fun prefetchManifest(onComplete: Consumer<Boolean>?) {
        super.prefetchManifest(onComplete)
    }

    override fun prefetchManifest(onComplete: () -> Unit): Nothing {
        throw UnsupportedOperationException()
    }

    override suspend fun prefetchManifest() {
        throw UnsupportedOperationException()
    }

    /**
     * The call goes through the interface default into the throwing overload, so the consumer
     * never gets -1.
     */
    override fun prefetch(publicationId: String, onComplete: Consumer<Int>?) {
        super.prefetch(publicationId, onComplete)
    }

    override fun prefetch(publicationId: String, onComplete: () -> Unit): Nothing {
        throw UnsupportedOperationException()
    }

    override suspend fun prefetch(publicationId: String) {
        throw UnsupportedOperationException()
    }

    /**
     * The call goes through the interface default into the throwing lambda overload.
     */
    override fun prefetchTheater(theater: String, screens: List<String>, domain: String, onComplete: Consumer<Int>?) {
        super.prefetchTheater(theater, screens, domain, onComplete)
    }

    override fun prefetchTheater(theater: String, screens: List<String>, domain: String, onComplete: () -> Unit): Nothing {
        throw UnsupportedOperationException()
    }

    override suspend fun prefetchTheater(theater: String, screens: List<String>, domain: String) {
        throw UnsupportedOperationException()
    }

    /**
     * The call goes through the interface default, so the consumer is never called.
     */
    override fun prefetchAll(publicationId: String, onComplete: Consumer<Int>?) {
        super.prefetchAll(publicationId, onComplete)
    }

    override fun prefetchAll(publicationId: String, onComplete: () -> Unit): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * Even close throws, so no method on this class returns normally.
     */
    override fun close(): Nothing {
        throw UnsupportedOperationException()
    }

}
