/*
 * Turns an incoming deep link into an Android Intent. getIntentForDeepLink is the only public
 * entry point. Newsletter and sailthru links are first fetched over HTTP to learn their final URL,
 * and supported web URLs are then rewritten onto the default host. Any link whose scheme or host
 * is the app's own is mapped to https form and dispatched on its first path segment to an article,
 * collection, tag, screen, settings or login intent. Internal links that match nothing open in the
 * web view, all other links get a plain ACTION_VIEW intent, and host, scheme and menu ids are read
 * once when the object is built.
 */
package com.wellarex.nypost.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.news.screens.ui.theater.TheaterActivity
import com.pagesix.android.R
import com.pixplicity.easyprefs.library.Prefs
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity
import com.wellarex.nypost.ui.collections.NYPCollectionTheaterFragActivity
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.ui.settings.SettingsActivity
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * This class should be the entry point for every type of deep link.
 *
 *
 * It follows these steps:
 *
 * 1. Normalize the url.
 *
 * 2. Get the screen destination from the url.
 *
 * 3. Get the intent for the screen destination.
 */
public class NYPDeepLInkDestination(val context: Context) {

    /**
     * Default host that normalized and https links are rebuilt onto, and whose presence marks a
     * link as internal.
     */
    private val host = context.getString(R.string.deep_link_default_host)
    private val customScheme = context.getString(R.string.deep_link_custom_scheme)
    private val newsletterHost = context.getString(R.string.deep_link_newsletter)
    /**
     * Appended to the article slug when normalizeUri rewrites a link whose host is not the default
     * host, such as a resolved newsletter redirect.
     */
    private val newsletterAppendSuffix =
        context.getString(R.string.deep_link_newsletter_append)
    private val sailthruHost = context.getString(R.string.deep_link_sailthru)
    /**
     * Read once at construction, so menu ids saved to Prefs afterwards are not seen by this
     * instance; an absent set gives an empty list.
     */
    private val menuIds = Prefs.getStringSet("MENU_ID_LIST", emptySet()).toList()
    /**
     * Segments accepted on the first web host in isSupportedWebUri: the menu ids plus the years
     * and article types.
     */
    private val allowedSegments = menuIds + SUPPORTED_PATH_SEGMENTS

    /**
     * Filled by the component in the init block below; every article, collection and web view
     * intent is built through it.
     */
    @Inject lateinit var intentHelper: NYPIntentHelper

    /**
     * Property initializers above run first, in declaration order, so they only use context; the
     * cast requires the application object to be NYPostApp.
     */
    init {
        (context.applicationContext as NYPostApp).component.injectDeepLinkDestination(this)
    }

    /**
     * Normalize the url on the default host.
     *
     * Article paths become [ARTICLE_EXTERNAL] paths with the last path segment, menu ids
     * become [SECTION] paths. Query parameters are kept.
     */
    private fun Uri.normalizeUri(): Uri = Uri.Builder().authority(this@NYPDeepLInkDestination.host).scheme(scheme).apply {
        // The article check comes first. A path holding a year or article type, or having four or
        // more segments, becomes article_external/<last segment>; for example
        // /<year>/<mm>/<dd>/my-slug on the default host gives /article_external/my-slug, and on
        // any other host the newsletter suffix is added to the slug. Only if that fails is a menu
        // id turned into section/<first matching id>, and with neither the path stays empty.
        when {
            pathSegments.any { it in SUPPORTED_PATH_SEGMENTS }
            ||
            pathSegments.size >= 4 -> appendPath(ARTICLE_EXTERNAL)
            .appendPath(pathSegments.last() + if (this@normalizeUri.host != this@NYPDeepLInkDestination.host) newsletterAppendSuffix else "")

            pathSegments.any { it in menuIds } -> appendPath(SECTION)
            .appendPath(pathSegments.first { it in menuIds })
        }

        // Each name is copied with getQueryParameter, which yields its first value, so a repeated
        // parameter keeps only that first value.
        queryParameterNames?.forEach { appendQueryParameter(it, getQueryParameter(it)) }
    }.build()

    /**
     * Builds an article theater intent whose target and only screen id are the slug; the deep link
     * screen extra is set only when a value is given.
     */
    private fun createArticleIntent(
        slug: String,
        theaterID: String,
        deepLinkDestinationScreen: String? = null,
    ): Intent = intentHelper.createTheaterTypeIntent("article").apply {
        putExtra(TheaterActivity.TARGET_SCREEN_ID, slug)
        putExtra(TheaterActivity.THEATER_ID, theaterID)
        putStringArrayListExtra(TheaterActivity.SCREEN_IDS, arrayListOf(slug))

        if (deepLinkDestinationScreen != null) {
            putExtra(EXTRA_DEEP_LINK_SCREEN, deepLinkDestinationScreen)
        }
    }

    private fun Uri.hasCustomScheme(): Boolean = scheme == customScheme
    private fun Uri.isNewsletterHost(): Boolean = host == newsletterHost
    private fun Uri.isSailthruHost(): Boolean = host == sailthruHost

    /**
     * Converts to https uri, and then replaces the host and the scheme.
     *
     * (uri -> https://[host][path]).
     */
    private fun Uri.toHttpsUri(): Uri {
        // For the custom scheme the authority carries the first path part with '=' standing for
        // '/': an authority article=my-slug becomes article/my-slug, followed by the link's own
        // path. Other links keep their path, and a missing path becomes empty.
        val path =
            (if (hasCustomScheme()) "${authority?.replace('=', '/')}${this.path}" else this.path) ?: ""
        return buildUpon().scheme("https").authority(this@NYPDeepLInkDestination.host).encodedPath(path).build()
    }

    /**
     * Request the url with OkHttp to resolve the real article url.
     *
     * Newsletter links redirect to the real article, so this returns the final url.
     *
     * @return url after the redirects, or null if the request fails.
     */
    private suspend fun Uri.resolveRedirect(): Uri? = withContext(Dispatchers.IO) {
        // Any exception, such as a network error or a bad URL, is logged and turned into null, so
        // the caller falls back to the original link.
        runCatching {
            // A new client is built per call, with a proxy only when linkProxy returns one; OkHttp
            // follows redirects by default, so the request held by the final response carries the
            // last URL.
            val response = OkHttpClient.Builder().apply { linkProxy()?.let { proxy(it) } }.build().newCall(
                Request.Builder().url(this@resolveRedirect.toString()).build()
            ).execute()

            // use closes the response once the URL is read, since nothing from the body is needed.
            response.use { it.request().url().toUri() }
        }.onFailure { Timber.e(it, "Error getting redirect for Url: ${this@resolveRedirect}") }.getOrNull()
    }

    /**
     * The HTTP proxy that links are resolved through: the URL in the "newskit" setting
     * `link_proxy`; none by default, so the link itself is asked.
     */
    private fun linkProxy(): Proxy? = context.getSharedPreferences("newskit", Context.MODE_PRIVATE)
        .getString("link_proxy", null)?.let { Uri.parse(it) }?.let { Proxy(Proxy.Type.HTTP, InetSocketAddress(it.host, it.port)) }

    /**
     * If [Uri.scheme] or [Uri.host] match with our host scheme or host.
     */
    private fun Uri.isInternalUri(): Boolean = scheme == customScheme || host == this@NYPDeepLInkDestination.host

    /**
     * If the [Uri.scheme] matches with Http or Https, and a path segment is supported for the
     * [Uri.host].
     */
    private fun Uri.isSupportedWebUri(): Boolean = when {
        // Only http and https links can be web links; the host checks below then pick which
        // segment list applies, and only the first host also accepts menu ids.
        scheme !in listOf("https", "http") -> false

        host?.let { "city-daily.example".startsWith(it) } == true -> pathSegments.any { it in allowedSegments }
        host?.let { "gossip-column.example".startsWith(it) } == true -> pathSegments.any { it in SUPPORTED_PATH_SEGMENTS }
        else -> false
    }

    /**
     * Links on either of these hosts are the only ones getIntentForDeepLink resolves over the
     * network.
     */
    private fun Uri.isNewsletterOrSailthru(): Boolean = isNewsletterHost() || isSailthruHost()

    private fun HttpUrl.toUri(): Uri = Uri.parse(toString())

    /**
     * Returns the intent that opens [link].
     *
     * Newsletter and Sailthru links are resolved through their redirect first.
     */
    suspend fun getIntentForDeepLink(link: Uri): Intent {
        // A resolved link is normalized only if it is a supported web URL, which moves it onto the
        // default host so isInternalUri accepts it. An unsupported resolved link is kept as
        // resolved, and a failed resolution falls back to the original link.
        val uri = if (link.isNewsletterOrSailthru()) {
            link.resolveRedirect()?.run { if (isSupportedWebUri()) normalizeUri() else this } ?: link
        } else link

        val intent = when {
            uri.isInternalUri() -> {
                val httpUri = uri.toHttpsUri()

                // Each return@run null below leaves this block with null, which the elvis after it
                // turns into a web view intent for httpUri.
                run {
                    // AMP links are opened in the web view
                    if ("amp" in httpUri.pathSegments) return@run null
                    // The first path segment picks the kind of destination; a link with no path
                    // gives null here and ends in the innermost else.
                    val article_type = httpUri.pathSegments.getOrNull(0)
                    if (article_type in ARTICLE_TYPES) {
                        val articleSlug = httpUri.pathSegments.getOrNull(1) ?: return@run null
                        // Chosen from the original link, not the resolved one: custom scheme links
                        // use default-article and web links use slug-article.
                        val theaterId =
                            if (link.hasCustomScheme()) "default-article"
                            else "slug-article"

                        createArticleIntent(slug = articleSlug, theaterID = theaterId)

                    } else if (article_type in SUPPORTED_PATH_SEGMENTS) {
                        // Reached only when the first segment is a year, since article types were
                        // caught above. The slug is the fourth segment, as in
                        // /<year>/<mm>/<dd>/my-slug, and a shorter path falls back to the web
                        // view.
                        val articleSlug = httpUri.pathSegments.getOrNull(3) ?: return@run null
                        createArticleIntent(
                            slug = articleSlug,
                            theaterID = "slug-article",
                            deepLinkDestinationScreen = httpUri.toString(),
                        )
                    } else {
                        when (article_type) {
                            "menu" -> intentHelper.createTheaterTypeIntent("collection")
                                .apply { putExtra(EXTRA_OPEN_MENU, true) }

                            "section" -> intentHelper.createTheaterTypeIntent("collection")
                                .apply { putExtra(EXTRA_SELECTED_SECTION, httpUri.pathSegments.last()) }

                            "tag" -> {
                                // The last segment is the tag slug, so a path of just tag yields
                                // tag itself.
                                val slug = httpUri.pathSegments.lastOrNull()
                                    ?: return@run null

                                Intent(context, NYPCollectionTheaterFragActivity::class.java).apply {
                                    putExtra(TheaterActivity.TARGET_SCREEN_ID, slug)
                                    putExtra(TheaterActivity.THEATER_ID, "tag-collection")
                                    putStringArrayListExtra(TheaterActivity.SCREEN_IDS, arrayListOf(slug))
                                }
                            }

                            "screen" -> {
                                val queryParameterNames = httpUri.queryParameterNames

                                // All three of id, theaterID and type must be present or no intent
                                // is built and the web view is used; a type other than collection
                                // or article does the same.
                                if ("id" in queryParameterNames
                                    &&
                                    "theaterID" in queryParameterNames
                                    &&
                                    "type" in queryParameterNames
                                ) {
                                    when (httpUri.getQueryParameter("type")) {

                                        "collection" -> Intent(
                                            context,
                                            NYPCollectionTheaterFragActivity::class.java
                                        )

                                        "article" -> intentHelper.createTheaterTypeIntent(
                                            "article"
                                        )

                                        else -> null
                                    }?.apply {
                                        val screenId = httpUri.getQueryParameter("id") ?: ""
                                        val theaterId = httpUri.getQueryParameter("theaterID") ?: ""

                                        // Only the exact value true hides the bar; a missing value
                                        // or any other value leaves it shown.
                                        val shouldHideBar =
                                            "true" == httpUri.getQueryParameter("hidesBottomBarWhenPushed")

                                        putExtra(EXTRA_HIDES_BOTTOM_BAR, shouldHideBar)
                                        putExtra(TheaterActivity.TARGET_SCREEN_ID, screenId)
                                        putExtra(TheaterActivity.THEATER_ID, theaterId)
                                        putStringArrayListExtra(
                                            TheaterActivity.SCREEN_IDS, arrayListOf(screenId)
                                        )
                                    }
                                } else null
                            }

                            "settings" -> Intent(context, SettingsActivity::class.java).apply {
                                // The original link, not httpUri, is handed to the settings
                                // screen.
                                setData(link)
                            }

                            "membershipLogin" -> LoginRegisterActivity.getMembershipLoginIntent(context)
                            else -> null
                        }
                    }
                } ?: intentHelper.createWebViewIntent(httpUri.toString())
            }

            else -> null
        }

        // Non-internal links open through the system with the resolved or original uri.
        return intent ?: Intent(Intent.ACTION_VIEW).setData(uri)
    }

    companion object {
        /**
         * Matched against the first path segment; ARTICLE_EXTERNAL is the type that normalizeUri
         * writes.
         */
        private val ARTICLE_TYPES = listOf("article", "video", "list", "gallery", ARTICLE_EXTERNAL)

        // Years from next year back 25 years, followed by the article types
        private val SUPPORTED_PATH_SEGMENTS = (Calendar.getInstance()
            .get(Calendar.YEAR) + 1).let { it downTo it - 25 }.map { "$it" } + ARTICLE_TYPES

        private val KNOWN_PATH_TYPES =
            ARTICLE_TYPES + listOf(ARTICLE_EXTERNAL, MENU, SECTION, SETTINGS, MEMBERSHIP_LOGIN)

        internal const val EXTRA_OPEN_MENU = "deeplink_open_menu"
        internal const val EXTRA_SELECTED_SECTION = "selected_section"
        /**
         * For dated article links this carries the full https URL of the link.
         */
        internal const val EXTRA_DEEP_LINK_SCREEN = "DEEPLINK_SCREEN_EXTRA"
        internal const val EXTRA_HIDES_BOTTOM_BAR = "EXTRA_HIDES_BOTTOM_BAR"
        internal const val ARTICLE_EXTERNAL = "article_external"
        internal const val SECTION = "section"
        internal const val SETTINGS = "settings"
        internal const val MEMBERSHIP_LOGIN = "membershipLogin"
        internal const val MENU = "menu"
    }
}
