/*
 * Builds and starts the share of one article. A Builder collects the optional title, text and
 * thumbnail URL and creates the content. Constructing the content pulls an event bus, image
 * loader, bitmap saver and version checker from the application's component. startShare reports a
 * ShareEvent and then either opens the chooser at once or, when there is a thumbnail URL, fetches
 * and saves the image off the main thread first and attaches its URI.
 */
package com.sylavel.newskit.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.ShareCompat

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ShareEvent
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.bitmaps.BitmapSaver
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.di.HasNewsKitComponent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

import javax.inject.Inject

/**
 * What sharing an article sends: its title as subject, the share text, and its thumbnail as an
 * attached image when it has one. startShare opens the system chooser and reports a ShareEvent.
 */
open class ArticleShareContent protected constructor(
    val context: Context,
    val containerInfo: ContainerInfo,
    val title: String?,
    val text: String?,
    val thumbnailUrl: String?
) {

    class Injected {
        @Inject
        lateinit var eventBus: EventBus

        @Inject
        lateinit var imageLoader: ImageLoader

        @Inject
        lateinit var bitmapSaver: BitmapSaver

        @Inject
        lateinit var versionChecker: VersionChecker
    }

    /**
     * This runs after the constructor properties are set, so context is already available. The
     * application context must implement HasNewsKitComponent, or the cast throws.
     */
    protected val injected = Injected().also {
        (context.applicationContext as HasNewsKitComponent).newsKitComponent.inject(it)
    }

    open fun startShare() {
        // The event is sent before any image work, so it is reported even when the share falls
        // back to text only.
        injected.eventBus.send(ShareEvent(containerInfo))
        val url = thumbnailUrl
        if (url == null) {
            startChooser(null)
            return
        }
        MainScope().launch {
            // A thumbnail that cannot be fetched or saved leaves a text-only share.
            val imageUri = try {
                // Loading and saving run on the IO dispatcher. A null bitmap skips the save and
                // yields a null URI, which also gives a text-only share.
                withContext(Dispatchers.IO) {
                    injected.imageLoader.loadBitmap(context, url)?.let { injected.bitmapSaver.save(context, it, SHARE_DIR) }
                }
            } catch (e: Exception) {
                Timber.w(e, "Sharing without the thumbnail of %s", containerInfo.id)
                null
            }
            // This runs back on MainScope's main dispatcher, so the chooser activity is started
            // from the main thread.
            startChooser(imageUri)
        }
    }

    protected open fun createShareIntent(imageUri: Uri?): Intent =
        ShareCompat.IntentBuilder(context)
            .setType(if (imageUri == null) "text/plain" else "image/*")
            .setSubject(title)
            .setText(text)
            .also { builder -> imageUri?.let { builder.setStream(it) } }
            .createChooserIntent()
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    protected open fun startChooser(imageUri: Uri?) {
        val intent = createShareIntent(imageUri)
        // Starting an activity from a context that is not an Activity requires a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    open class Builder(val context: Context, val containerInfo: ContainerInfo) {
        protected var title: String? = null
        protected var text: String? = null
        protected var thumbnailUrl: String? = null

        fun setTitle(title: String?) = apply { this.title = title }

        fun setText(text: String?) = apply { this.text = text }

        fun setThumbnailUrl(thumbnailUrl: String?) = apply { this.thumbnailUrl = thumbnailUrl }

        open fun create(): ArticleShareContent = ArticleShareContent(context, containerInfo, title, text, thumbnailUrl)
    }

    companion object {
        const val SHARE_DIR = "shared_images"
    }
}
