package com.sylavel.newskit

import com.annimon.stream.Optional
import com.news.screens.SKAppConfig
import com.news.screens.models.VimeoAuthConfig
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.OfflineModeConfig
import com.sylavel.newskit.ads.AdInfoProvider
import com.sylavel.newskit.ads.AdManager
import com.sylavel.newskit.ads.StubAdInfoProvider
import com.sylavel.newskit.ads.providers.AdProvider

/**
 * Provides app specific configuration data & options for components & modules
 */
open class NKAppConfig(builder: Builder<*>) : SKAppConfig(builder) {
    companion object {
        /**
         * Used only when the builder never set a limit; an explicit zero or negative value is kept
         * as given.
         */
        const val DEFAULT_RECENTLY_VIEWED_ARTICLES_LIMIT = 20
    }
    /**
     * Holds the same mutable builder, so setter calls made after construction change what this
     * reference reads but not the values already copied into the properties below.
     */
    internal val builder = builder
    /**
     * Recently viewed articles limit. Default is 20.
     */
    val recentlyViewedArticlesLimit: Int =
            builder.recentlyViewedArticlesLimit ?: DEFAULT_RECENTLY_VIEWED_ARTICLES_LIMIT
    /**
     * Paging enable flag. Default is false.
     */
    val pagingEnabled: Boolean = builder.pagingEnabled ?: false
    /**
     * Ad Manager. Default is an AdManager with StubAdInfoProvider and no ad providers.
     */
    val adManager: AdManager = builder.adManager ?: AdManager(StubAdInfoProvider, emptyMap())
    /**
     * Offline Mode config
     */
    val offlineModeConfig: OfflineModeConfig = builder.offlineModeConfig ?: OfflineModeConfig()
    /**
     * Velmenix key
     */
    val velmenixKey: Optional<String> = Optional.ofNullable(builder.velmenixKey)
    /**
     * Youtube developer key
     */
    val youtubeDeveloperKey: Optional<String> = Optional.ofNullable(builder.youtubeDeveloperKey)
    /**
     * Vimeo auth config
     */
    val vimeoAuthConfig: VimeoAuthConfig? = builder.vimeoAuthConfig
    /**
     * Edition endpoint config
     */
    val editionEndpointConfig: Optional<EndpointConfig> = Optional.ofNullable(builder.editionEndpointConfig)
    /**
     * Article endpoint config
     */
    val articleEndpointConfig: Optional<EndpointConfig> = Optional.ofNullable(builder.articleEndpointConfig)
    /**
     * Collection endpoint config
     */
    val collectionEndpointConfig: Optional<EndpointConfig> = Optional.ofNullable(builder.collectionEndpointConfig)

    /**
     * Builder for [NKAppConfig]
     */
    open class Builder<T : Builder<T>> : SKAppConfig.Builder<T>() {
        // Null means unset. Setters accept only non-null values, so a field cannot be cleared once
        // set, and a repeated call keeps the last value. Each setter casts this to T, so a
        // subclass must pass its own type as T, as AppConfig.Builder does, or chained calls fail
        // with a ClassCastException.
        internal var velmenixKey: String? = null
        internal var youtubeDeveloperKey: String? = null
        internal var vimeoAuthConfig: VimeoAuthConfig? = null
        internal var editionEndpointConfig: EndpointConfig? = null
        internal var articleEndpointConfig: EndpointConfig? = null
        internal var collectionEndpointConfig: EndpointConfig? = null
        internal var recentlyViewedArticlesLimit: Int? = null
        internal var pagingEnabled: Boolean? = null
        // Both adManager overloads write this field, so whichever is called last wins; when unset,
        // the config uses a stub provider with no ad providers.
        internal var adManager: AdManager? = null
        internal var offlineModeConfig: OfflineModeConfig? = null

        /**
         * Set the velmenix key for the app
         * @param velmenixKey VelmenixKey associated with the app
         */
        fun velmenixKey(velmenixKey: String) = apply { this.velmenixKey = velmenixKey } as T

        /**
         * Set the youtube developer key for the app
         * @param youtubeDeveloperKey Youtube developer key associated with the app
         */
        fun youtubeDeveloperKey(youtubeDeveloperKey: String) = apply { this.youtubeDeveloperKey = youtubeDeveloperKey } as T

        /**
         * Set the Vimeo auth config
         * @param vimeoAuthConfig VimeoAuthConfig auth parameters
         */
        fun vimeoAuthConfig(vimeoAuthConfig: VimeoAuthConfig) = apply { this.vimeoAuthConfig = vimeoAuthConfig } as T

        /**
         * Set the article endpoint config params
         * @param articleEndpointConfig EndpointConfig endpoint config params
         */
        fun articleEndpoint(articleEndpointConfig: EndpointConfig) = apply { this.articleEndpointConfig = articleEndpointConfig } as T

        /**
         * Set the collection endpoint config params
         * @param collectionEndpointConfig EndpointConfig endpoint config params
         */
        fun collectionEndpoint(collectionEndpointConfig: EndpointConfig) = apply { this.collectionEndpointConfig = collectionEndpointConfig } as T

        /**
         * Set the edition endpoint config params
         * @param editionEndpointConfig EndpointConfig endpoint config params
         */
        fun editionEndpoint(editionEndpointConfig: EndpointConfig) = apply { this.editionEndpointConfig = editionEndpointConfig } as T

        /**
         * Set the recently viewed articles limit
         */
        fun recentlyViewedArticlesLimit(recentlyViewedArticlesLimit: Int) = apply { this.recentlyViewedArticlesLimit = recentlyViewedArticlesLimit } as T

        /**
         * Enable/disable paging
         */
        fun pagingEnabled(pagingEnabled: Boolean) = apply { this.pagingEnabled = pagingEnabled } as T

        /**
         * Set the Ad Manager explicitly
         */
        fun adManager(adManager: AdManager) = apply { this.adManager = adManager } as T

        /**
         * Initialize the Ad manager using the ad info provider & the map of ad providers
         */
        fun adManager(adInfoProvider: AdInfoProvider, adProviders: Map<String, AdProvider<*>>)
                = apply { this.adManager = AdManager(adInfoProvider, adProviders) } as T

        /**
         * Set the offline mode configuration
         */
        fun offlineModeConfig(offlineModeConfig: OfflineModeConfig) = apply { this.offlineModeConfig = offlineModeConfig } as T

        // Returns a plain NKAppConfig; a subclass with its own config type overrides this, as
        // AppConfig.Builder does.
        override fun build() = NKAppConfig(this)
    }

}
