/*
 * Shows a downloadable PDF issue as a list frame, with a thumbnail, a title, a date and download,
 * remove and cancel buttons, and opens the file in a viewer when the thumbnail is tapped. PdfFrame
 * fills an Injected holder from the application's PDF subcomponent when it is built, and the
 * ViewHolder reads those dependencies lazily through whichever frame is bound. Factory builds
 * frames for the "pdf" type key, and ViewHolderFactory inflates frame_pdf for the one view type.
 * On bind, the holder collects the file's download status flow to keep the buttons and progress
 * bar in step. downloadPDF collects the same flow separately to start a download and react once it
 * finishes.
 */
package com.sylavel.newskit.pdf.frame

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.ui.NCImageView
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import com.sylavel.newskit.file.FileManager
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.newskit.pdf.R
import com.sylavel.newskit.pdf.pdfSubcomponent
import com.sylavel.newskit.pdf.api.PdfIntentHelper
import com.sylavel.newskit.pdf.params.PdfFrameParams
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.sylavel.newskit.util.extensions.round
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

open class PdfFrame(
    context: Context,
    params: PdfFrameParams
) : Frame<PdfFrameParams>(context, params) {

    /**
     * Filled during init below, so its lateinit fields are ready before any view holder reads
     * them.
     */
    val pdfFrameInjected = Injected()
    private val viewType = VIEW_TYPE_PDF

    /**
     * The application context must be a NewsKitApplication, or this cast throws a
     * ClassCastException and the frame cannot be built.
     */
    init {
        (context.applicationContext as NewsKitApplication)
            .pdfSubcomponent()
            .inject(pdfFrameInjected)
    }

    override fun getViewType(): String = viewType

    /**
     * Only the title and the date take the frame's text styles; the other views have no styled
     * text.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.date, textStyles)
    }

    /**
     * Field injection needs these to be non-private lateinit vars; reading one before inject runs
     * throws UninitializedPropertyAccessException.
     */
    open class Injected {
        @Inject
        lateinit var fileManager: FileManager

        @Inject
        lateinit var bookmarkManager: BookmarkManager

        @Inject
        lateinit var intentHelper: PdfIntentHelper
    }

    open class Factory : FrameFactory<PdfFrameParams> {
        override fun make(context: Context, params: PdfFrameParams) =
            PdfFrame(context, params)

        override fun paramClass(): Class<PdfFrameParams> =
            PdfFrameParams::class.java

        /**
         * The key this factory is registered under, so it is chosen for frames with this type.
         */
        override fun typeKey() = "pdf"
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        /**
         * Must equal the string PdfFrame.getViewType returns, or the registry cannot pair this
         * frame with this holder.
         */
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_PDF)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val itemView = inflater.inflate(R.layout.frame_pdf, parent, false)
            return ViewHolder(itemView)
        }
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<PdfFrame>(itemView) {

        /**
         * Every view is nullable, so a layout without one of these ids still inflates, and each
         * use below is null-safe.
         */
        protected val imageView: NCImageView? = itemView.findViewById(R.id.image_thumbnail)
        protected val titleView: TextView? = itemView.findViewById(R.id.text_title)
        protected val dateView: TextView? = itemView.findViewById(R.id.text_date)
        protected val btnDownload: Button? = itemView.findViewById(R.id.btn_download)
        protected val btnRemove: Button? = itemView.findViewById(R.id.btn_remove)
        protected val btnCancel: Button? = itemView.findViewById(R.id.btn_cancel)
        protected val progressBar: ProgressBar? = itemView.findViewById(R.id.progress_bar)
        /**
         * Set while openPdf is loading and launching the file, so repeated taps do not start a
         * second open; cleared in openPdf's finally block.
         */
        protected var isFileOpening: Boolean = false

        /**
         * The coroutine of the current downloadPDF run; it blocks a second concurrent download and
         * is cancelled by the cancel button.
         */
        protected var downloadJob: Job? = null

        /**
         * Resolved on first access through frame!!, so it must not be touched before bind sets the
         * frame. After that the instance is cached and reused across later rebinds.
         */
        protected val fileManager: FileManager by lazy {
            frame!!.pdfFrameInjected.fileManager
        }

        protected val bookmarkManager: BookmarkManager by lazy {
            frame!!.pdfFrameInjected.bookmarkManager
        }

        protected val intentHelper: PdfIntentHelper by lazy {
            frame!!.pdfFrameInjected.intentHelper
        }

        /**
         * Adds this frame's view keys to the parent's map, keyed by the names that accessibility
         * items refer to.
         */
        final override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> =
            super.viewToAccessibilityMap + mapOf(
                "title" to assignAccessibility(titleView),
                "date" to assignAccessibility(dateView),
                "thumbnail" to assignAccessibility(imageView),
                "downloadButton" to assignAccessibility(btnDownload),
                "removeButton" to assignAccessibility(btnRemove),
                "cancelButton" to assignAccessibility(btnCancel),
            )

        init {
            // Listeners are set once, but they read frame at click time, so they always act on the
            // frame currently bound.
            btnDownload?.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) = onClickDownloadButton(frame!!.params)
            })
            // The remove button shares the download handler, which deletes rather than downloads
            // because the file is already on disk.
            btnRemove?.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) = onClickDownloadButton(frame!!.params)
            })
            btnCancel?.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) = onClickCancelButton(frame!!.params)
            })

            imageView?.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) = onClickImageView(frame!!.params)
            })
        }

        override fun bind(frame: PdfFrame) {
            super.bind(frame)

            val params = frame.params

            imageView?.let { imageView ->
                val thumbnail = params.thumbnail
                // A missing thumbnail collapses the view entirely rather than showing the
                // placeholder.
                if (thumbnail == null) {
                    imageView.visibility = View.GONE
                } else {
                    val placeholder = ResourcesCompat.getDrawable(itemView.resources, R.drawable.pdf_placeholder, null)
                    addImageRequest(frame.imageLoader.loadInto(thumbnail, imageView, null, placeholder))
                    imageView.visibility = View.VISIBLE
                }
            }
            titleView?.let { titleView ->
                val text = params.title
                if (text == null) {
                    titleView.visibility = View.GONE
                } else {
                    bindTextView(titleView, text)
                    titleView.visibility = View.VISIBLE
                }
            }
            dateView?.let { dateView ->
                val text = params.date

                if (text == null) {
                    dateView.visibility = View.GONE
                } else {
                    bindTextView(dateView, text)
                    dateView.visibility = View.VISIBLE
                }
            }

            // Sets the buttons from disk state straight away, before the status flow emits
            // anything.
            val isDownloaded = fileManager.isDownloaded(params.downloadUrl)

            btnDownload?.visibility = if (isDownloaded) View.GONE else View.VISIBLE
            btnRemove?.visibility = if (isDownloaded) View.VISIBLE else View.GONE

            // Each emitted status first updates buttons and progress through
            // onChangeDownloadStatus. For Running, onRunningDownloadStatus then replaces the
            // "loading" text with a percentage, so this order decides which text is shown.
            launch {
                fileManager.getDownloadStatusFlow(params.downloadUrl).collect { status ->

                    onChangeDownloadStatus(params.downloadUrl, status)

                    val isLoading = status is DownloadStatus.Running
                    if (isLoading) {
                        onRunningDownloadStatus(status as DownloadStatus.Running)
                    }

                    btnCancel?.apply {
                        // Cancel is offered only while the download is Pending or Running.
                        visibility = if (isLoading || status is DownloadStatus.Pending) View.VISIBLE else View.GONE
                    }
                }
            }
        }


        /**
         * Hook run after a finished download has been bookmarked; empty by default, for
         * subclasses.
         */
        protected open fun onAddToCache() {
        }

        override fun unbind() {
            super.unbind()
            // Clears the thumbnail so a recycled holder does not briefly show the previous frame's
            // image.
            imageView?.setImageDrawable(null)
        }

        /**
         * Opens the file if it is on disk; otherwise it downloads first and opens only on success.
         */
        protected open fun onClickImageView(params: PdfFrameParams) {
            val isDownloaded = fileManager.isDownloaded(params.downloadUrl)
            if (isDownloaded) {
                openPdf(params)
            } else {
                downloadPDF(params, {
                    onDownloadComplete(params)
                    openPdf(params)
                }) { error ->
                    onDownloadFailed(params, error)
                }
            }
        }

        protected open fun onClickCancelButton(params: PdfFrameParams) {
            // Hidden at once for feedback, before the background cancel completes.
            btnCancel?.apply { visibility = View.GONE }
            launch {
                withContext(backgroundDispatcher) {
                    fileManager.cancel(params.downloadUrl)
                }
                // Stops the downloadPDF collector after the file manager cancels, so no later
                // status fires success or error callbacks.
                downloadJob?.cancel()
                onCancelComplete(params)
            }
        }

        protected open fun onClickDownloadButton(params: PdfFrameParams) {
            // A single handler toggles the state: it deletes when the file is on disk and
            // downloads when it is not.
            val isDownloaded = fileManager.isDownloaded(params.downloadUrl)
            if (isDownloaded) {
                onDeleteFromCache(params)
            } else {
                downloadPDF(params, { onDownloadComplete(params) }) { error ->
                    onDownloadFailed(params, error)
                }
            }
        }

        protected open fun downloadPDF(
            params: PdfFrameParams,
            success: (() -> Unit),
            error: (error: String?) -> Unit
        ) {
            // Only one download collector runs per holder, so a click while one is active is
            // ignored.
            if (downloadJob?.isActive == true) return
            downloadJob = launch {
                // An Empty status triggers fileManager.download, after which the same flow reports
                // Pending, Running and finally a Finished result.
                fileManager.getDownloadStatusFlow(params.downloadUrl)
                    .catch { e ->
                        Timber.d("Downloading failed: ${e.message}")
                        // Flow errors go to the error callback and end the job.
                        error(e.message)
                        downloadJob?.cancel()
                    }
                    .collect { status ->
                        when (status) {
                            is DownloadStatus.Empty -> {
                                fileManager.download(params.downloadUrl)
                            }
                            is DownloadStatus.Finished -> {
                                // Any other Finished subtype falls to else and calls no callback,
                                // but still ends the job.
                                when (status) {
                                    is DownloadStatus.Finished.Succeeded -> {
                                        success()
                                    }
                                    is DownloadStatus.Finished.NotEnoughSpace -> {
                                        fileManager.updateWorkName(params.downloadUrl)
                                        onNotEnoughSpace(params)
                                    }
                                    is DownloadStatus.Finished.Failed -> {
                                        error(status.error)
                                    }
                                    else -> Unit
                                }
                                // Ends collection after any Finished status, so success or error
                                // runs at most once per download.
                                downloadJob?.cancel()
                            }
                            else -> Unit
                        }
                    }
            }
        }

        protected open fun openPdf(params: PdfFrameParams) {
            // Returns early while an earlier open is still in progress.
            if (isFileOpening) return
            isFileOpening = true
            launch {
                showProgressBar()
                try {
                    try {
                        // File loading runs on the background dispatcher, and the result is used
                        // back on the launching context.
                        val file = withContext(backgroundDispatcher) {
                            fileManager.loadFile(params.downloadUrl)
                        }
                        val savedFile = file.localFile
                        // A null or missing local file is thrown into the catch below, so it is
                        // reported through onOpenFailed like any other failure.
                        if (savedFile == null || !savedFile.exists()) {
                            throw UnsupportedOperationException("File ${params.downloadUrl} doesn't exist")
                        }
                        // Launches the viewer with a file Uri, passing the frame's bar and colour
                        // styles through the intent helper.
                        itemView.context.startActivity(
                            intentHelper
                                .createPdfIntent(
                                    pdfUri = Uri.fromFile(savedFile),
                                    barStyles = barStyles,
                                    colorStyles = colorStyles
                                )
                        )
                    } catch (e: Exception) {
                        Timber.d("Opening failed: ${e.message}")
                        onOpenFailed(params, e.message)
                    }

                } finally {
                    isFileOpening = false
                    hideProgressBar()
                }
            }
        }

        protected open fun onDownloadComplete(params: PdfFrameParams) {
            // Records the issue in bookmarks before notifying subclasses and the user.
            bookmarkManager.add(metadataFromParams(params))
            onAddToCache()
            Toast.makeText(
                itemView.context,
                R.string.file_downloaded,
                Toast.LENGTH_LONG
            )
                .show()
        }

        /**
         * Deletion runs in the background; any exception is logged and reported through
         * onDeleteFailed instead of propagating.
         */
        protected open fun onDeleteFromCache(params: PdfFrameParams) {
            launch {
                try {
                    withContext(backgroundDispatcher) {
                        fileManager.deleteFile(params.downloadUrl)
                    }
                    onDeleteComplete(params)
                } catch (e: Exception) {
                    Timber.d("Deleting ${params.downloadUrl} failed:${e.message}")
                    onDeleteFailed(params, e.message)
                }
            }
        }

        protected open fun onDeleteComplete(params: PdfFrameParams) {
            // The bookmark is removed only when the issue has an id; the file is deleted either
            // way.
            params.issueId?.let { bookmarkManager.delete(it) }
            Toast.makeText(
                itemView.context,
                R.string.file_deleted,
                Toast.LENGTH_LONG
            )
                .show()
            // Buttons are switched here directly as well as through the status flow, so the UI
            // flips as soon as the delete succeeds.
            btnDownload?.visibility = View.VISIBLE
            btnRemove?.visibility = View.GONE
        }

        /**
         * Builds the bookmark entry: obj marks it as a pdf, shareUrl holds the download URL, and
         * missing title, thumbnail or date become null.
         */
        protected open fun metadataFromParams(params: PdfFrameParams) = StoredArticleMetadata().apply {
            id = params.issueId
            obj = "pdf"
            shareUrl = params.downloadUrl
            title = params.title?.text
            thumbnailUrl = params.thumbnail?.url
            updatedAt = params.date?.text
        }

        /**
         * The default ignores error and shows a generic toast; overrides receive the message.
         */
        protected open fun onDeleteFailed(params: PdfFrameParams, error: String? = null) {
            Toast.makeText(
                itemView.context,
                R.string.file_delete_failed,
                Toast.LENGTH_LONG
            )
                .show()
        }

        protected open fun onDownloadFailed(params: PdfFrameParams, error: String? = null) {
            Toast.makeText(
                itemView.context,
                R.string.file_download_failed,
                Toast.LENGTH_LONG
            )
                .show()
        }

        /**
         * Shown after the file manager has updated the work name for this URL.
         */
        protected open fun onNotEnoughSpace(params: PdfFrameParams) {
            Toast.makeText(
                itemView.context,
                R.string.not_enough_space_for_file,
                Toast.LENGTH_LONG
            )
                .show()
        }

        /**
         * A short toast, unlike the long ones used for the other outcomes.
         */
        protected open fun onCancelComplete(params: PdfFrameParams) {
            Toast.makeText(
                itemView.context,
                R.string.file_canceled,
                Toast.LENGTH_SHORT
            )
                .show()
        }

        protected open fun onOpenFailed(params: PdfFrameParams, error: String? = null) {
            Toast.makeText(
                itemView.context,
                R.string.file_open_failed,
                Toast.LENGTH_LONG
            )
                .show()
        }

        protected open fun showProgressBar() {
            progressBar?.visibility = View.VISIBLE
        }

        protected open fun hideProgressBar() {
            progressBar?.visibility = View.GONE
        }

        @SuppressLint("SetTextI18n")
        protected open fun onRunningDownloadStatus(status: DownloadStatus.Running) {
            btnDownload?.apply {
                // Shows the progress value passed through round(1), followed by a percent sign.
                text = "${status.progress.round(1)}%"
            }
        }

        /**
         * Disk state overrides the status. A downloaded file always hides the progress bar and
         * shows remove, whatever the flow reports.
         */
        protected open fun onChangeDownloadStatus(downloadUrl: String, status: DownloadStatus) {
            val isDownloaded = fileManager.isDownloaded(downloadUrl)
            if (isDownloaded) {
                hideProgressBar()
            } else {
                when (status) {
                    is DownloadStatus.Pending,
                    is DownloadStatus.Running -> showProgressBar()

                    else -> hideProgressBar()
                }
            }

            // For example, a file not on disk with status Pending shows "waiting", a visible
            // progress bar and the download button. With Running it shows "loading", and with any
            // other status it shows "download" and hides the progress bar.
            val strId = when {
                isDownloaded -> R.string.remove
                status is DownloadStatus.Pending -> R.string.waiting
                status is DownloadStatus.Running -> R.string.loading
                else -> R.string.download
            }

            btnDownload?.run {
                setText(strId)
                visibility = if (isDownloaded) View.GONE else View.VISIBLE
            }
            btnRemove?.visibility = if (isDownloaded) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Shared by getViewType and ViewHolderFactory so the frame and its holder always pair up.
         */
        private const val VIEW_TYPE_PDF = "PDFFrame.VIEW_TYPE_PDF"
    }
}
