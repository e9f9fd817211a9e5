/*
 * Builds the Intents that open this app's theater, gallery, video, Hulu and web view screens, plus
 * outside viewers for Twitter links, files and the app settings page. Each create method starts
 * from a target activity class or an action, adds the caller's optional Bundle, then writes its
 * own keys, so its keys replace same-named keys from that Bundle. Activity targets come from open
 * properties that subclasses can override to swap in their own activities. isIntentSafe asks the
 * package manager whether any activity resolves an intent, and the Twitter, open-file and settings
 * builders use it to clear a package or return null.
 */
package com.sylavel.newskit.ui.misc.intent

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.news.screens.models.JavascriptConfig
import com.news.screens.models.styles.ColorStyle
import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.web.WebViewActivity
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity
import com.sylavel.newskit.ui.video.HuluPlayerActivity
import com.sylavel.newskit.ui.video.VideoPlayerActivity
import java.io.File

/**
 * ctx serves as the component context, package manager, content resolver and package name source;
 * videoUriTransformer maps video URLs before they reach the player.
 */
open class IntentHelperImpl(protected val ctx: Context,
                            protected val videoUriTransformer: VideoUriTransformer) : IntentHelper {

    private val videoPlayerActivityClass: Class<out VideoPlayerActivity> = VideoPlayerActivity::class.java
    private val huluPlayerActivityClass: Class<out HuluPlayerActivity> = HuluPlayerActivity::class.java
    private val imageGalleryActivityClass: Class<out FullscreenImageGalleryActivity> = FullscreenImageGalleryActivity::class.java
    private val galleryActivityClass: Class<out FullscreenGalleryActivity> = FullscreenGalleryActivity::class.java
    private val webViewActivityClass: Class<out WebViewActivity> = WebViewActivity::class.java

    /**
     * Subclasses override this and the four properties below to launch their own activity
     * subclasses; by default each returns the matching private class.
     */
    open val videoPlayerActivity: Class<out VideoPlayerActivity>
        get() = videoPlayerActivityClass

    open val huluPlayerActivity: Class<out HuluPlayerActivity>
        get() = huluPlayerActivityClass

    open val imageGalleryActivity: Class<out FullscreenImageGalleryActivity>
        get() = imageGalleryActivityClass

    open val galleryActivity: Class<out FullscreenGalleryActivity>
        get() = galleryActivityClass

    open val webViewActivity: Class<out WebViewActivity>
        get() = webViewActivityClass

    override fun createScreenIntent(type: String,
                                    screenIds: List<String>,
                                    colorStyles: Map<String, ColorStyle>,
                                    screenId: String?,
                                    theaterId: String?,
                                    title: String?,
                                    bundle: Bundle?): Intent {
        // createTheaterTypeIntent throws for any type but "article" or "collection", so an unknown
        // type fails before any extras are built.
        return createTheaterTypeIntent(type).apply {
            // A given bundle is filled in place, so the caller's Bundle object also ends up
            // holding these keys.
            val extras = bundle ?: Bundle()
            extras.putString(TheaterActivity.TITLE, title)
            extras.putString(TheaterActivity.TARGET_SCREEN_ID, screenId)
            extras.putString(TheaterActivity.THEATER_ID, theaterId)
            // Bundle's putters need concrete types, so the list is copied into an ArrayList and
            // the map into a Serializable HashMap.
            extras.putStringArrayList(TheaterActivity.SCREEN_IDS, ArrayList(screenIds))
            extras.putSerializable(TheaterActivity.COLOR_STYLES, HashMap(colorStyles))
            putExtras(extras)
        }
    }

    override fun createDeepLinkIntent(uri: Uri, colorStyles: Map<String, ColorStyle>): Intent {
        throw UnsupportedOperationException()
    }

    override fun createImageGalleryIntent(imageData: List<ImageData>,
                                          colorStyles: Map<String, ColorStyle>,
                                          index: Int,
                                          containerInfo: ContainerInfo?,
                                          bundle: Bundle?): Intent {
        // Writes the same keys as createGalleryIntent; only the target activity differs.
        return Intent(ctx, imageGalleryActivity).apply {
            val extras = bundle ?: Bundle()
            extras.putSerializable("imageData", ArrayList(imageData))
            extras.putSerializable("colorStyle", HashMap(colorStyles))
            // The index is passed through unchecked against the size of imageData.
            extras.putInt("currentIndex", index)
            extras.putSerializable("containerInfo", containerInfo)
            putExtras(extras)
        }
    }

    override fun createGalleryIntent(imageData: List<ImageData>,
                                     colorStyles: Map<String, ColorStyle>,
                                     index: Int,
                                     containerInfo: ContainerInfo?,
                                     bundle: Bundle?): Intent {
        return Intent(ctx, galleryActivity).apply {
            val extras = bundle ?: Bundle()
            extras.putSerializable("imageData", ArrayList(imageData))
            extras.putSerializable("colorStyle", HashMap(colorStyles))
            extras.putInt("currentIndex", index)
            extras.putSerializable("containerInfo", containerInfo)
            putExtras(extras)
        }
    }

    override fun createTwitterIntent(uri: Uri, bundle: Bundle?): Intent {
        return Intent(Intent.ACTION_VIEW, uri).apply {
            bundle?.let { putExtras(it) }
            // The intent is pinned to the Twitter app first; if nothing in that package resolves
            // it, the package is cleared so any app that views the URI can take it.
            `package` = TWITTER_PACKAGE
            if (!isIntentSafe(this)) {
                `package` = null
            }
        }
    }

    override fun createOpenFileIntent(file: File): Intent? {
        return Intent(Intent.ACTION_VIEW).apply {
            // The authority must match a FileProvider declared for this package, and getUriForFile
            // throws IllegalArgumentException for a file outside that provider's configured paths.
            val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file)
            val mime = getMimeType(uri)
            setDataAndType(uri, mime)
            // Assigning flags replaces any earlier ones; the read grant lets the viewing app open
            // the content URI, and NO_HISTORY keeps it off the back stack.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
            if (!isIntentSafe(this)) {
                // This return leaves createOpenFileIntent itself, since apply is inline, so
                // callers get null when no app can view the file's type.
                return null
            }
        }
    }

    override fun createVideoIntent(url: String, initialVolume: Float?, bundle: Bundle?): Intent {
        val videoUri = videoUriTransformer.transform(url)
        // ExtrasBuilder clamps the volume to 0..1, so 1.5 becomes 1; a null volume writes no key,
        // and the player then falls back to VOLUME_MUTE.
        return Intent(ctx, videoPlayerActivity)
                .putExtras(VideoPlayerActivity.ExtrasBuilder(videoUri, bundle).apply {
                    this.initialVolume = initialVolume
                }.build())
    }

    override fun createHuluPlayerIntent(huluUrl: String, bundle: Bundle?): Intent {
        return Intent(ctx, huluPlayerActivity).apply {
            bundle?.let { putExtras(it) }
            // Written after the caller's bundle, so this URL wins over any "hulu_url" entry in it.
            putExtra("hulu_url", huluUrl)
        }
    }

    override fun createAppSettingsIntent(bundle: Bundle?): Intent? {
        return Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Builds "package:<this app's package>", which points the settings screen at this
            // app's details.
            data = Uri.fromParts("package", ctx.packageName, null)
            bundle?.let { putExtras(it) }
            if (!isIntentSafe(this)) {
                return null
            }
        }
    }

    override fun createWebViewIntent(url: String,
                                     injectedJsAndroid: List<JavascriptConfig>?,
                                     containerInfo: ContainerInfo?,
                                     isJavascriptEnabled: Boolean,
                                     isMultipleWindowsSupported: Boolean,
                                     isDomStorageEnabled: Boolean,
                                     bundle: Bundle?): Intent {
        return Intent(ctx, webViewActivity).apply {
            bundle?.let { putExtras(it) }
            // These keys are written after the caller's bundle, so they override any entries with
            // the same names.
            putExtra("Web Url", url)

            // The script list is added only when non-null, so a receiver finds no "Script" key
            // rather than a null value.
            injectedJsAndroid?.let {
                putExtra("Script", ArrayList(injectedJsAndroid))
            }
            putExtra("Container info", containerInfo)
            putExtra("js enabled", isJavascriptEnabled)
            putExtra("multi window support", isMultipleWindowsSupported)
            putExtra("dom storage enabled", isDomStorageEnabled)
        }
    }

    override fun isIntentSafe(intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY keeps only activities with the default category, the ones
        // startActivity can launch for an implicit intent.
        return ctx.packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .isNotEmpty()
    }

    override fun createTheaterTypeIntent(type: String): Intent {
        // The match is exact and case-sensitive: "article" opens ArticleTheaterActivity, but
        // "Article" throws.
        return when (type) {
            "article" -> {
                Intent(ctx, ArticleTheaterActivity::class.java)
            }
            "collection" -> {
                Intent(ctx, CollectionTheaterActivity::class.java)
            }
            else -> {
                throw UnsupportedOperationException("Unsupported theater type `$type`")
            }
        }
    }

    protected open fun getMimeType(uri: Uri): String? {
        // Content URIs get their type from the ContentResolver; otherwise the extension is read
        // from the URI text, so ".../report.PDF" gives "PDF", lowercased to "pdf" and mapped to
        // "application/pdf", while no extension yields null.
        val mime: String? = if ("content" == uri.scheme) {
            ctx.contentResolver.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase())
        }
        return mime
    }

    companion object {
        const val TWITTER_PACKAGE = "com.twitter.android"
    }
}
