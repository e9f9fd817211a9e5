/*
 * Extends the kit's intent helper so routing opens the app's screens. Theater types map to the
 * flavor's article and collection classes, and deep links are resolved on the calling thread. Web
 * view, settings, gallery, channel finder, login and comments get app intents. Gallery extras are
 * written under GalleryActivity's keys, so both sides must change together. The channel finder and
 * login intents carry FLAG_ACTIVITY_NEW_TASK.
 */
package com.wellarex.nypost.ui.router

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.news.screens.models.styles.ColorStyle
import com.news.screens.transformer.VideoUriTransformer
import com.sylavel.newskit.ui.misc.intent.IntentHelperImpl
import com.wellarex.nypost.comments.ui.NYPCommentsActivity
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity
import com.wellarex.nypost.ui.NYPDeepLInkDestination
import com.wellarex.nypost.ui.NYPVendorExtensions
import com.wellarex.nypost.ui.RouterFlavorIntentImpl
import com.wellarex.nypost.ui.WebViewActivity
import com.wellarex.nypost.ui.ChannelFinderWebView
import com.wellarex.nypost.ui.article.NYPArticleMetadata
import com.wellarex.nypost.ui.gallery.GalleryActivity
import com.wellarex.nypost.ui.settings.SettingsActivity
import com.wellarex.nypost.utils.styles.NypUiModeHelper
import kotlinx.coroutines.runBlocking

/**
 * The app's intents: its own theater, settings, web view, gallery, channel finder, login and
 * comments activities; deep links are resolved by [NYPDeepLInkDestination].
 */
class NYPIntentHelper(
    private val app: Application,
    videoUriTransformer: VideoUriTransformer,
    private val uiModeHelper: NypUiModeHelper
) : IntentHelperImpl(app, videoUriTransformer) {

    /**
     * Fixed at construction; it supplies the activity classes the theater types open.
     */
    private val flavorIntent: RouterFlavorIntentInt = RouterFlavorIntentImpl()

    /**
     * Receives the comments intent built by startConversation.
     */
    interface OWCallbackWrapper {
        fun onIntentReady(intent: Intent)
    }

    /**
     * Only "article" and "collection" are mapped. Any other type throws
     * UnsupportedOperationException.
     */
    override fun createTheaterTypeIntent(type: String): Intent = when (type) {
        "article" -> Intent(app, flavorIntent.articleActivityClass)
        "collection" -> Intent(app, flavorIntent.collectionActivityClass)
        else -> throw UnsupportedOperationException("Unsupported theater type `$type`")
    }

    /**
     * Newsletter links are resolved through their redirect, so this may wait on the network.
     */
    override fun createDeepLinkIntent(uri: Uri, colorStyles: Map<String, ColorStyle>): Intent =
        runBlocking { NYPDeepLInkDestination(app).getIntentForDeepLink(uri) }

    /**
     * Copies any given extras into the settings intent. A null bundle adds none.
     */
    override fun createAppSettingsIntent(bundle: Bundle?): Intent =
        Intent(app, SettingsActivity::class.java).apply { bundle?.let { putExtras(it) } }

    /**
     * The app's own web view screen, which reads the same "Web Url" and "Container info" extras
     * (the latter only when given: the screen takes a present one for a ContainerInfo).
     */
    override fun createWebViewIntent(
        url: String,
        injectedJsAndroid: List<com.news.screens.models.JavascriptConfig>?,
        containerInfo: ContainerInfo?,
        isJavascriptEnabled: Boolean,
        isMultipleWindowsSupported: Boolean,
        isDomStorageEnabled: Boolean,
        bundle: Bundle?
    ): Intent = Intent(app, WebViewActivity::class.java).apply {
        // Bundle extras go in first, so the fixed keys below overwrite any with the same name.
        bundle?.let { putExtras(it) }
        putExtra("Web Url", url)
        containerInfo?.let { putExtra("Container info", it) }
        // Set to true on every web view intent.
        putExtra("can go back", true)
    }

    /**
     * The zip code is URL-encoded before it is appended to the finder URL. For example, "10 001"
     * is appended as "10%20001".
     */
    fun createChannelFinderIntent(zipCode: String, title: String, headers: HashMap<String, String>): Intent =
        ChannelFinderWebView.createIntent(app, channelFinderUrl + Uri.encode(zipCode), title, headers)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /** The finder page, to which the zip code is added: the "newskit" preference [KEY_CHANNEL_FINDER_URL], else the production page. */
    private val channelFinderUrl: String
        get() = app.getSharedPreferences("newskit", Context.MODE_PRIVATE).getString(KEY_CHANNEL_FINDER_URL, null)
            ?: CHANNEL_FINDER_URL

    /**
     * Full form of the gallery intent. Every argument is written under GalleryActivity's key, null
     * ones included.
     */
    fun createGalleryIntent2(
        imageData: List<ImageData>?,
        index: Int,
        title: String?,
        headline: String?,
        containerInfo: ContainerInfo?,
        vendorExtensions: NYPVendorExtensions?,
        articleMetadata: NYPArticleMetadata?
    ): Intent = Intent(app, GalleryActivity::class.java).apply {
        // Copied into an ArrayList, which is Serializable, matching how GalleryActivity reads the
        // extra back. A null list becomes empty.
        putExtra(GalleryActivity.EXTRA_IMAGE_DATA, ArrayList(imageData ?: emptyList()))
        // Passed as given; GalleryActivity clamps it into the page range.
        putExtra(GalleryActivity.EXTRA_INDEX, index)
        putExtra(GalleryActivity.EXTRA_TITLE, title)
        putExtra(GalleryActivity.EXTRA_HEADLINE, headline)
        putExtra(GalleryActivity.EXTRA_CONTAINER_INFO, containerInfo)
        putExtra(GalleryActivity.EXTRA_VENDOR_EXTENSIONS, vendorExtensions)
        putExtra(GalleryActivity.EXTRA_ARTICLE_METADATA, articleMetadata)
    }

    /**
     * Shorter form that passes null for container info and vendor extensions.
     */
    fun createGalleryIntent(
        imageData: List<ImageData>?,
        index: Int,
        title: String?,
        headline: String? = null,
        articleMetadata: NYPArticleMetadata? = null
    ): Intent = createGalleryIntent2(imageData, index, title, headline, null, null, articleMetadata)

    fun createLoginIntent(): Intent =
        LoginRegisterActivity.getIntent(app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * The conversation screen for [articleId]; the intent is handed to [callback].
     */
    fun startConversation(articleId: String, title: String?, shareUrl: String, callback: OWCallbackWrapper) {
        // The intent is built and handed to the callback synchronously, on the caller's thread.
        callback.onIntentReady(NYPCommentsActivity.getIntent(app, articleId, title, shareUrl))
    }

    companion object {
        private const val CHANNEL_FINDER_URL = "https://tvlistings.example/channel-finder?zip="
        const val KEY_CHANNEL_FINDER_URL = "channel_finder_url"
    }
}
