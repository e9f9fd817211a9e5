/*
 * Shows a tappable banner image, and a tap opens the frame's target in one of three ways chosen by
 * target type. The target can open in an embedded web view, as a file fetched through the file
 * repository and opened with a matching app, or in any app that can view the URL. The frame
 * injects its FileRepository from the application's component when it is constructed, and the view
 * holder reaches the repository through the bound frame. Binding sets the click listener, then
 * starts the image load and registers it with addImageRequest. unbind disposes pending file work
 * and clears the drawable so that a recycled view does not keep the old banner.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.ui.NCImageView
import com.news.screens.util.Util
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.BannerFrameParams
import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.data.api.model.TargetType
import com.sylavel.newskit.data.repository.repositories.FileRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.io.File
import javax.inject.Inject

open class BannerFrame(context: Context, params: BannerFrameParams) : Frame<BannerFrameParams>(context, params) {

    //--- Config
    companion object {
        /**
         * Private, so only this file's ViewHolderFactory and the frame's viewType share it.
         */
        private const val VIEW_TYPE_BANNER = "BannerFrame.VIEW_TYPE_BANNER"
    }

    open class Factory : FrameFactory<BannerFrameParams> {

        //--- Json
        override fun typeKey(): String {
            return "banner"
        }

        override fun paramClass(): Class<BannerFrameParams> {
            return BannerFrameParams::class.java
        }

        //--- Instance Creation
        override fun make(context: Context, params: BannerFrameParams): Frame<*> {
            return BannerFrame(context, params)
        }
    }

    override fun setFrameTextStyle() {
        // Nothing to do here
    }

    //--- View Stuff
    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_BANNER)
        }

        override fun makeViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup,
                                    viewTypeId: String): ViewHolder {
            // The inflated root must itself be an NCImageView, because ViewHolder casts itemView
            // to one.
            return ViewHolder(inflater.inflate(R.layout.banner_frame, parent, false))
        }
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<BannerFrame>(itemView) {

        open val imageView: NCImageView = itemView as NCImageView

        /**
         * Extends the inherited accessibility map so that an item keyed "image" is applied to the
         * banner image view.
         */
        override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> =
                super.viewToAccessibilityMap + mapOf(
                        "image" to assignAccessibility(imageView))

        override fun bind(frame: BannerFrame) {
            super.bind(frame)

            val params = frame.params
            val image = params.image
            imageView.setAdjustViewBounds(true)
            imageView.applyImageParams(image)
            // Set on every bind, replacing the previous frame's listener, so a tap uses the params
            // of the frame bound last.
            imageView.setOnClickListener(object: DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    val target = params.target
                    if (target == null) {
                        Timber.w("onDebouncedClickcalled with a null target, skipping.")
                        return
                    }
                    val url = target.url
                    val targetType = target.type
                    // Only URLs accepted by URLUtil.isValidUrl go anywhere, and a null or
                    // malformed URL is just logged. Any target type other than EMBEDDED or FILE,
                    // including a null type, falls through to the external view intent.
                    if (url != null && URLUtil.isValidUrl(url)) {
                        when (targetType) {
                            TargetType.EMBEDDED -> launchEmbeddedIntent(frame, url)
                            TargetType.FILE -> openFile(frame, url, view)
                            else -> launchUrlIntent(url)
                        }
                    } else {
                        Timber.d("Invalid URL: %s", url)
                    }
                }
            })

            // The click listener is set before this check, so a banner without an image still
            // responds to taps.
            if (image == null) {
                Timber.w("image is null, skipping addImageRequest.")
                return
            }
            addImageRequest(frame.imageLoader.loadInto(image,
                imageView,
                {
                    Timber.i("Successfully loaded image: %s", image.url)
                },
                {
                    Timber.d("Failed to load image: %s", image.url)
                }
            ))
        }

        override fun unbind() {
            super.unbind()

            // Disposing drops any file lookup still running from openFile, so that lookup cannot
            // open a file for a holder that has been unbound.
            disposable.dispose()
            imageView.setImageDrawable(null)
        }

        open fun launchUrlIntent(url: String) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Browser.EXTRA_APPLICATION_ID with the package name lets a browser reuse one window
            // for links coming from this app.
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, imageView.context.packageName)
            // When this check fails, only a debug line is logged and the tap has no visible
            // effect.
            if (Util.isIntentSafe(intent, imageView.context)) {
                imageView.context.startActivity(intent)
            } else {
                Timber.d("No activity available to handle this intent")
            }

        }

        open fun launchEmbeddedIntent(frame: BannerFrame, url: String) {

            val frameIntentHelper = frame.intentHelper
            // Only the URL is supplied, and every other argument is passed as null or false.
            val intent = frameIntentHelper.createWebViewIntent(
                    url,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null)
            imageView.context.startActivity(intent)
        }

        open fun openFile(frame: BannerFrame, url: String, view: View) {
            // The repository lookup runs on the frame's high-priority scheduler, and its result is
            // delivered on the main thread, where the activity start or toast then happens.
            val disposableAdd =
                frame.bannerFrameInjected.fileRepository.get(url, HashMap())
                    .subscribeOn(frame.schedulersProvider?.highPriorityScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        openAvailableFile(it, frame, view)
                    }
                    .doOnError {
                        // Errors are only logged here, and the empty error callback in subscribe
                        // stops them from reaching RxJava's global error handler.
                        Timber.e(it, "Failed to open file $url")
                    }
                    .subscribe({}, {})
            // Added to the holder's disposable so that unbind can cancel it.
            disposable.add(disposableAdd)
        }

        open fun openAvailableFile(savedFile: SavedFile, frame: BannerFrame, view: View) {
            val localFile = savedFile.localFile
            if (localFile == null) {
                Timber.w("localFile is null, skipping.")
                return
            }
            openFileIntent(frame, localFile, view)
        }

        open fun openFileIntent(frame: BannerFrame, localFile: File, view: View) {
            val openFileIntent = frame.intentHelper.createOpenFileIntent(localFile)
            // A null intent from the helper means nothing can open this file, so the user sees a
            // short toast naming the file instead.
            if (openFileIntent == null) {
                Toast.makeText(
                        view.context,
                        view.context.getString(R.string.nk_error_cant_open_file,localFile.name),
                        Toast.LENGTH_SHORT)
                        .show()
            } else {
                view.context.startActivity(openFileIntent)
            }
        }
    }

    open class Injected {
        @set:Inject
        lateinit var fileRepository: FileRepository
    }

    private val viewType: String
    /**
     * Declared before the init block so it already exists when that block injects it, since Kotlin
     * runs property initializers and init blocks in source order.
     */
    private val bannerFrameInjected = Injected()

    init {
        (context.applicationContext as NewsKitApplication)
                                        .newsKitComponent
                                        .inject(bannerFrameInjected)
        // viewType is always the banner constant, which matches the only type ViewHolderFactory
        // creates holders for.
        viewType = VIEW_TYPE_BANNER
    }

    //--- View Type
    override fun getViewType(): String {
        return viewType
    }
}
