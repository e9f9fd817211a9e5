package com.news.screens

import android.graphics.Color
import com.news.screens.annotation.Experimental
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.ui.container.DiffUtilFramesCallback

/**
 * Parameters to configure the app
 * @param applicationId          use if your application requires an ID, default: "p1"
 * @param devMode                development mode flag
 * @param readTimeout            time allowed to read from servers, default: 10000ms(10s)
 * @param writeTimeout           time allowed to write to servers, default: 10000ms(10s)
 * @param connectTimeout         time allowed to connect to servers, default: 10000ms(10s)
 * @param memoryCacheSize        Size of the memory cache, default: 10
 * @param diskCacheSize          Size of the disk cache, default: 10
 * @param dateFormat             The format of your dates, default: "yyyy-MM-dd'T'HH:mm:ssZ"
 * @param searchEndpointConfig   Search endpoint configuration container
 * @param theaterEndpointConfig  Theater endpoint configuration container
 * @param manifestEndpointConfig Manifest endpoint configuration container
 */
open class SKAppConfig(builder: Builder<*>) {
    /**
     * Each value is read from the builder once, here, in declaration order. A builder field left
     * null falls back to the default after the elvis operator, and setter calls made on the
     * builder after build() leave this instance unchanged.
     */
    val applicationId = builder.applicationId ?: DEFAULT_APPLICATION_ID
    val devMode = builder.devMode ?: false
    val readTimeout = builder.readTimeout ?: DEFAULT_TIMEOUT
    val writeTimeout = builder.writeTimeout ?: DEFAULT_TIMEOUT
    val connectTimeout = builder.connectTimeout ?: DEFAULT_TIMEOUT
    val memoryCacheSize = builder.memoryCacheSize ?: DEFAULT_MEMORY_CACHE_SIZE
    val diskCacheSize = builder.diskCacheSize ?: DEFAULT_DISK_CACHE_SIZE
    val dateFormat = builder.dateFormat ?: DEFAULT_DATE_FORMAT
    /**
     * These four endpoint configs have no default, so construction throws if any of them was never
     * set. The fields are checked in declaration order, so only the first missing one (search,
     * then theater, manifest and application) is named in the exception.
     */
    val searchEndpointConfig = builder.searchEndpointConfig ?: throw UninitializedPropertyException("searchEndpointConfig")
    val theaterEndpointConfig = builder.theaterEndpointConfig ?: throw UninitializedPropertyException("theaterEndpointConfig")
    val manifestEndpointConfig = builder.manifestEndpointConfig ?: throw UninitializedPropertyException("manifestEndpointConfig")
    val applicationEndpointConfig = builder.applicationEndpointConfig ?: throw UninitializedPropertyException("applicationEndpointConfig")
    /**
     * A rate dialog interval of 0 is what an unset builder produces.
     */
    val rateDialogInterval = builder.rateDialogInterval ?: 0
    val promptForRefresh = builder.promptForRefresh ?: false
    val injectFramesOnSwipe = builder.injectFramesOnSwipe ?: false
    val persistedScreensEnabled = builder.persistedScreensEnabled ?: false
    val navigationDrawerEnabled = builder.navigationDrawerEnabled ?: false
    val orientationChangeSupported = builder.orientationChangeSupported ?: false
    val orientationFrameStylesEnabled = builder.orientationFrameStylesEnabled ?: false
    val saveStateThroughBridgeEnabled = builder.saveStateThroughBridgeEnabled ?: false
    /**
     * This is the only flag here whose default is true. Passing false to sharedViewPool is the
     * only way to turn it off.
     */
    val sharedViewPool = builder.sharedViewPool ?: true
    val updateContainerOnAutoRefresh = builder.updateContainerOnAutoRefresh ?: false
    /**
     * FrameReference is used when no callback is given. The builder docs say it matters only when
     * updateContainerOnAutoRefresh is true.
     */
    val diffUtilFramesCallback = builder.diffUtilFramesCallback ?: DiffUtilFramesCallback.FrameReference
    /**
     * Accent, shadow and primary default to white, while primary dark defaults to black.
     * defaultColors sets all four at once, so a caller can't override just one of them.
     */
    val defaultAccentColor = builder.defaultAccentColor ?: Color.WHITE
    val defaultShadowColor = builder.defaultShadowColor ?: Color.WHITE
    val defaultPrimaryColor = builder.defaultPrimaryColor ?: Color.WHITE
    val defaultPrimaryDarkColor = builder.defaultPrimaryDarkColor ?: Color.BLACK
    val forceEllipsize = builder.forceEllipsize ?: false
    val skipInvalidFrames = builder.skipInvalidFrames ?: false

    /**
     * The self-referencing type parameter lets setters on a subclass builder return the subclass
     * type, so chained calls keep access to the subclass's own setters. A subclass must pass
     * itself as T, as in class MyBuilder : Builder<MyBuilder>().
     */
    open class Builder<T : Builder<T>>(){
        /**
         * Null means "not set by the caller". Every field starts null, so the defaults live only
         * in SKAppConfig and not in two places.
         */
        internal var applicationId : String? = null
        internal var devMode : Boolean? = null
        internal var readTimeout : Long? = null
        internal var writeTimeout : Long? = null
        internal var connectTimeout : Long? = null
        internal var memoryCacheSize : Int? = null
        internal var diskCacheSize : Int? = null
        internal var dateFormat : String? = null
        internal var searchEndpointConfig : EndpointConfig? = null
        internal var theaterEndpointConfig : EndpointConfig? = null
        internal var manifestEndpointConfig : EndpointConfig? = null
        internal var applicationEndpointConfig : EndpointConfig? = null
        internal var rateDialogInterval : Int? = null
        internal var promptForRefresh : Boolean? = null
        internal var injectFramesOnSwipe : Boolean? = null
        internal var persistedScreensEnabled : Boolean? = null
        internal var navigationDrawerEnabled : Boolean? = null
        internal var orientationChangeSupported : Boolean? = null
        internal var orientationFrameStylesEnabled: Boolean? = null
        internal var sharedViewPool : Boolean? = null
        internal var updateContainerOnAutoRefresh : Boolean? = null
        internal var diffUtilFramesCallback: DiffUtilFramesCallback? = null
        internal var defaultAccentColor : Int? = null
        internal var defaultShadowColor : Int? = null
        internal var defaultPrimaryColor  : Int?= null
        internal var defaultPrimaryDarkColor : Int? = null
        internal var forceEllipsize : Boolean? = null
        internal var skipInvalidFrames : Boolean? = null
        internal var saveStateThroughBridgeEnabled: Boolean? = null

        /**
         * @param applicationId         use if your application requires an ID, default: "p1"
         */
        @SuppressWarnings("unchecked")
        open fun applicationId(applicationId: String) : T{
            this.applicationId = applicationId
            // This unchecked cast holds only when T is the runtime class of this builder. A
            // subclass that declares a different T gets a ClassCastException at the call site, not
            // here.
            return this as T
        }

        /**
         * @param devMode               development mode flag
         */
        @SuppressWarnings("unchecked")
        open fun devMode(devMode: Boolean) : T{
            this.devMode = devMode
            return this as T
        }

        /**
         * @param promptForRefresh      Display dialog to prompt refresh of frame. Default: false
         */
        @SuppressWarnings("unchecked")
        open fun promptForRefresh(promptForRefresh: Boolean) : T{
            this.promptForRefresh = promptForRefresh
            return this as T
        }

        /**
         * @param connectTimeout            time allowed to connect to servers, default: 10000ms(10s)
         * @param readTimeout               time allowed to read from servers, default: 10000ms(10s)
         * @param writeTimeout              time allowed to write to servers, default: 10000ms(10s)
         */
        @SuppressWarnings("unchecked")
        open fun timeout(connectTimeout : Long, readTimeout : Long, writeTimeout : Long) : T{
            // The parameter order is connect, read, write, which differs from the order of the
            // properties in SKAppConfig. Callers passing positional arguments should check it.
            this.connectTimeout = connectTimeout
            this.readTimeout = readTimeout
            this.writeTimeout = writeTimeout
            return this as T
        }

        /** convenience function that passes the same timeout to all parameters **/
        @SuppressWarnings("unchecked")
        open fun timeouts(timeout: Long) : T{
            // Inside run, this is the Long, so the builder fields need the this@Builder label. The
            // call sets all three timeouts to the same value. For example, timeouts(5000) gives 5
            // s for connect, read and write.
            timeout.run {
                this@Builder.connectTimeout = this
                this@Builder.readTimeout = this
                this@Builder.writeTimeout = this
            }
            return this as T
        }

        /**
         * @param memoryCacheSize       Size of the memory cache, default: 10
         */
        @SuppressWarnings("unchecked")
        open fun memoryCacheSize(memoryCacheSize : Int) : T{
            this.memoryCacheSize = memoryCacheSize
            return this as T
        }

        /**
         * @param diskCacheSize       Size of the disk cache, default: 10
         */
        @SuppressWarnings("unchecked")
        open fun diskCacheSize(diskCacheSize : Int) : T{
            this.diskCacheSize = diskCacheSize
            return this as T
        }

        /**
         * The format of your dates
         * @param dateFormat       default: "yyyy-MM-dd'T'HH:mm:ssZ"
         */
        @SuppressWarnings("unchecked")
        open fun dateFormat(dateFormat: String) : T{
            this.dateFormat = dateFormat
            return this as T
        }

        /**
         * Search endpoint configuration container
         */
        @SuppressWarnings("unchecked")
        open fun searchEndpoint(endpointConfig : EndpointConfig) : T{
            this.searchEndpointConfig = endpointConfig
            return this as T
        }

        /**
         * Theater endpoint configuration container
         */
        @SuppressWarnings("unchecked")
        open fun theaterEndpoint(endpointConfig : EndpointConfig) : T{
            this.theaterEndpointConfig = endpointConfig
            return this as T
        }

        /**
         * Manifest endpoint configuration container
         */
        @SuppressWarnings("unchecked")
        open fun manifestEndpoint(endpointConfig : EndpointConfig) : T{
            this.manifestEndpointConfig = endpointConfig
            return this as T
        }

        /**
         * Application endpoint configuration container
         */
        @SuppressWarnings("unchecked")
        open fun appEndpoint(endpointConfig : EndpointConfig) : T{
            this.applicationEndpointConfig = endpointConfig
            return this as T
        }

        /**
         * @param rateDialogInterval Interval for showing the rate dialog. Default: 0
         */
        @SuppressWarnings("unchecked")
        open fun rateDialogInterval(rateDialogInterval: Int) : T{
            this.rateDialogInterval = rateDialogInterval
            return this as T
        }

        /**
         * Determine whether the App should inject a frame immediately when someone is swiping from one screen to the next.
         *
         * On complex screens with multiple elements, injecting screens on the fly may lead to stuttering.
         *
         * @param injectFramesOnSwipe should auto inject.
         * @return the builder
         */
        @SuppressWarnings("unchecked")
        open fun injectFramesOnSwipe(injectFramesOnSwipe : Boolean) : T {
            this.injectFramesOnSwipe = injectFramesOnSwipe
            return this as T
        }

        /**
         * Flag for enabling persisted screens.
         * If this key is set to true, screen tokens will be saved through the save and restore state
         * @param persistedScreensEnabled persisted screens flag
         */
        @SuppressWarnings("unchecked")
        open fun persistedScreensEnabled(persistedScreensEnabled : Boolean) : T {
            this.persistedScreensEnabled = persistedScreensEnabled
            return this as T
        }

        /**
         * Setting enabling the navigation drawer
         * @param navigationDrawerEnabled nav drawer enabled flag
         */
        @SuppressWarnings("unchecked")
        open fun navigationDrawerEnabled(navigationDrawerEnabled : Boolean) : T {
            this.navigationDrawerEnabled = navigationDrawerEnabled
            return this as T
        }

        /**
         * Sets whether or not configuration change is supported, including device rotation.
         * If this key is set to true, Frames lists will not need to be retrieved from disk and can be
         * used again after recreation
         * @param orientationChangeSupported is configuration change supported
         */
        @SuppressWarnings("unchecked")
        open fun orientationChangeSupported(orientationChangeSupported : Boolean) : T {
            this.orientationChangeSupported = orientationChangeSupported
            return this as T
        }

        /**
         * Sets whether alternative frame styles should be used when in landscape mode.
         *
         * **IMPORTANT**
         *
         * Landscape frame styles should be included in the manifest response that is retrieved
         *
         * @param orientationFrameStylesEnabled is alternate frame styles required based on orientation
         */
        @SuppressWarnings("unchecked")
        open fun orientationFrameStylesEnabled(orientationFrameStylesEnabled : Boolean) : T {
            this.orientationFrameStylesEnabled = orientationFrameStylesEnabled
            return this as T
        }

        /**
         * Sets whether the frame list should be transferred through a bridge instead of local persistence
         */
        @SuppressWarnings("unchecked")
        open fun saveStateThroughBridgeEnabled(saveStateThroughBridgeEnabled : Boolean) : T {
            this.saveStateThroughBridgeEnabled = saveStateThroughBridgeEnabled
            return this as T
        }

        /**
         * Flag indicating whether all views should share the same recycling pool.
         * Default: true
         */
        @SuppressWarnings("unchecked")
        open fun sharedViewPool(useSharedViewPool : Boolean) : T {
            this.sharedViewPool = useSharedViewPool
            return this as T
        }

        /**
         * Flag indicating whether only difference of current list should be updated when frames have
         * been auto-refreshed. By default everything is replaced.
         */
        @SuppressWarnings("unchecked")
        open fun updateContainerOnAutoRefresh(updateContainerOnAutoRefresh : Boolean) : T {
            this.updateContainerOnAutoRefresh = updateContainerOnAutoRefresh
            return this as T
        }

        /**
         * Callback used to compare frames when they have been refreshed
         * Only relevant when [updateContainerOnAutoRefresh] is `true`
         */
        @SuppressWarnings("unchecked")
        open fun diffUtilFramesCallback(diffUtilFramesCallback : DiffUtilFramesCallback) : T {
            this.diffUtilFramesCallback = diffUtilFramesCallback
            return this as T
        }

        /**
         * Default Colors if no Theme extension is provided
         *
         * @param primaryColor default primary color
         * @param primaryDarkColor default primary dark color
         * @param accentColor default accent color
         * @param shadowColor default shadow color
         */
        @SuppressWarnings("unchecked")
        open fun defaultColors(primaryColor : Int, primaryDarkColor: Int, accentColor: Int, shadowColor: Int): T {
            // All four colors are replaced together. There is no setter for a single color.
            this.defaultPrimaryColor = primaryColor
            this.defaultPrimaryDarkColor = primaryDarkColor
            this.defaultAccentColor = accentColor
            this.defaultShadowColor = shadowColor
            return this as T
        }

        /**
         * Should we use ellipsis and max lines for text or automatically resize it if too big
         */
        @SuppressWarnings("unchecked")
        open fun forceEllipsize(force: Boolean) : T {
            this.forceEllipsize = force
            return this as T
        }

        /**
         * Whether frames that have errors should be skipped or rendered
         */
        @SuppressWarnings("unchecked")
        @Experimental
        open fun skipInvalidFrames(skip: Boolean) : T {
            this.skipInvalidFrames = skip
            return this as T
        }

        /**
         * Each call builds a new config from the current builder state. Subclasses can override
         * this to return a subclass of SKAppConfig, whose constructor takes any Builder.
         */
        open fun build(): SKAppConfig {
            return SKAppConfig(this)
        }
    }

    companion object {
        const val DEFAULT_APPLICATION_ID : String = "p1"

        /**
         * This is the standard HTTP Cache-Control header name, paired with
         * STALE_CACHE_HEADER_VALUE below.
         */
        const val STALE_CACHE_HEADER_KEY : String = "Cache-Control"

        /**
         * only-if-cached asks for a cached response only, without a network request.
         * max-stale=259200 accepts a cached response up to 259200 seconds past expiry. That is
         * 259200 / 3600 = 72 hours, or 3 days.
         */
        const val STALE_CACHE_HEADER_VALUE: String = "only-if-cached,max-stale=259200" //72 hours 3days

        /**
         * The units for these cache sizes aren't set here. They only take effect where the config
         * values are read.
         */
        const val DEFAULT_MEMORY_CACHE_SIZE : Int  = 10
        const val DEFAULT_DISK_CACHE_SIZE   : Int  = 10

        /**
         * This value is in milliseconds, so 10000 ms is 10 s. It is used for the connect, read and
         * write timeouts alike.
         */
        const val DEFAULT_TIMEOUT  : Long  = 10000L //10s

        /**
         * The quoted T is a literal separator between date and time. Z is a numeric zone offset
         * with no colon.
         */
        const val DEFAULT_DATE_FORMAT  : String  = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
