/*
 * Renders an Outbrain recommendation widget as a frame in a list and fetches recommendations for
 * the article URL, reusing a cached response when one exists. The frame keeps an integer state: 1
 * before fetching, 2 while a request is in flight, 3 once items arrive, and 4 after a failure or
 * an empty response. A RequestQueue hands itself over through attachQueue so that fetches run one
 * after another. The frame passes the queue on to startNext once it has a result. The ViewHolder
 * registers as the frame's listener on bind, draws cells in state 3 and hides the widget in any
 * other state, then returns the frame to a logging listener on unbind.
 */
package com.wellarex.nypost.frames

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.TypefaceCache
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.outbrain.OBSDK.Entities.OBRecommendation
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse
import com.outbrain.OBSDK.FetchRecommendations.OBRequest
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener
import com.outbrain.OBSDK.Outbrain
import com.outbrain.OBSDK.Viewability.OBTextView
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.OutbrainFrameParams
import com.wellarex.nypost.ui.article.ObCacheRequest
import com.wellarex.nypost.ui.article.OutbrainLRUCache
import com.wellarex.nypost.utils.NYPAppUtils
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.setVisible
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class OutbrainFrame(context: Context, params: OutbrainFrameParams) : Frame<OutbrainFrameParams>(context, params),
    RecommendationsListener, RequestEnQueue {
    /**
     * Called by the frame on the bound view holder with the new state number after a fetch
     * completes.
     */
    interface OutbrainFrameListener {
        fun onStateChanged(newState: Int)
    }

    @Inject
    lateinit var typefaceCache: TypefaceCache

    @Inject
    lateinit var outbrainCache: OutbrainLRUCache

    @Inject
    lateinit var typefaceUtil: TypefaceUtil
    /**
     * Set by fetchRecommendations. It later serves as the cache key when results arrive and is
     * registered with the title view for viewability.
     */
    private var request: OBRequest? = null
    /**
     * Copied from the queue's currentIndex in attachQueue and used to pick the widget id; while it
     * is null, the else branch applies.
     */
    private var requestMode: Int? = null
    /**
     * Holds the items of the latest successful response and is cleared and refilled on each
     * success; the view holder reads it to build cells.
     */
    private val recommendations: MutableList<OBRecommendation> = ArrayList()
    /**
     * The queue waiting for this frame to finish. getAndSet hands the non-null queue to only one
     * caller, so startNext runs at most once per attachment.
     */
    private val pendingQueue: AtomicReference<RequestQueue?> = AtomicReference<RequestQueue?>()

    /**
     * Creates a frame using the application component.
     */
    init {
        (context.applicationContext as NYPostApp).component.injectOutbrainFrame(this)
    }

    override fun getViewType(): String {
        return VIEW_TYPE_OUTBRAIN
    }

    /**
     * Maps the "outbrain" type key and OutbrainFrameParams to a new OutbrainFrame.
     */
    class Factory : FrameFactory<OutbrainFrameParams> {
        override fun typeKey(): String {
            return "outbrain"
        }

        override fun paramClass(): Class<OutbrainFrameParams> {
            return OutbrainFrameParams::class.java
        }

        override fun make(context: Context, params: OutbrainFrameParams): Frame<*> {
            return OutbrainFrame(context, params)
        }
    }

    /**
     * Inflates outbrain_recommendation for the single view type this frame reports.
     */
    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_OUTBRAIN)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?): ViewHolder {
            return ViewHolder(inflater.inflate(R.layout.outbrain_recommendation, parent, false))
        }
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<OutbrainFrame>(itemView),
        OutbrainFrameListener {
        private val mainContainer: View
        private val title: OBTextView
        private val logo: ImageView
        /**
         * Nullable; when this view is absent, no cells are cleared or added.
         */
        private val listContainer: LinearLayout?

        init {
            title = itemView.findViewById<View>(R.id.obtv_outbrain_title) as OBTextView
            logo = itemView.findViewById<View>(R.id.outbrain_logo) as ImageView
            listContainer = itemView.findViewById<View?>(R.id.ll_outbrain_list) as LinearLayout?
            mainContainer = itemView.findViewById<View>(R.id.main_container)
        }

        private fun openAboutUrl() {
            openUrl(Outbrain.getOutbrainAboutURL())
        }

        private fun openUrl(url: String?) {
            val uri = Uri.parse(url)
            startViewIntent(uri)
        }

        /**
         * Falls back to a toast when no activity can handle ACTION_VIEW.
         */
        private fun startViewIntent(uri: Uri?) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                itemView.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                NypToast.show(itemView.context, "No application can handle this request. Please install a webbrowser")
                e.printStackTrace()
            }
        }

        /**
         * Tags the cell with its recommendation so drawRecommendation can read it back. The cell
         * is inflated against the parent for layout params but is not attached here.
         */
        private fun createCellView(recommendation: OBRecommendation, listContainer: LinearLayout?): View {
            val inflater = LayoutInflater.from(itemView.context)
            val item = inflater.inflate(R.layout.outbrain_list_cell, listContainer, false)
            item.tag = recommendation
            return item
        }

        /**
         * Removes the old cells and builds one per recommendation of the bound frame; if no frame
         * is bound, it only invalidates.
         */
        private fun populateList(frame: OutbrainFrame?) {
            val boundFrame = this.frame
            if (boundFrame != null) {
                val recommendations = boundFrame.recommendations
                listContainer?.removeAllViews()
                for (recommendation in recommendations) {
                    val item: View = createCellView(recommendation, listContainer)
                    drawRecommendation(item, frame)
                }
            }
            itemView.invalidate()
        }

        /**
         * Fills one cell with text, fonts, thumbnail, disclosure icon and click handling, then
         * appends it to listContainer.
         */
        private fun drawRecommendation(view: View, frame: OutbrainFrame?) {
            val recommendation = view.tag as OBRecommendation
            val pb = view.findViewById<View>(R.id.progressBar) as ProgressBar
            val nameView =
                view.findViewById<View>(R.id.Title) as TextView
            nameView.text = recommendation.content
            val sectionView = view.findViewById<View>(R.id.Section) as TextView
            sectionView.text = recommendation.sourceName
            val boundFrame = this.frame
            if (boundFrame != null) {
                val util = boundFrame.typefaceUtil
                util.applyTypeface(nameView, util.fonts.cellTitle)
                util.applyTypeface(
                    sectionView,
                    util.fonts.cellSection
                )
            }
            // Whether the section text is shown in caps follows NYPAppUtils.isNypostGoogle().
            sectionView.setAllCaps(NYPAppUtils.isNypostGoogle())
            val imageView = view.findViewById<View>(R.id.ArticleThumbnailImage) as ImageView
            // With no thumbnail or no frame, no image is loaded and the progress bar stays
            // visible.
            if (recommendation.thumbnail != null && frame != null) {
                frame.imageLoader.loadInto(Image().apply { url = recommendation.thumbnail.url }, imageView,
                    object : ImageLoader.CallBack {
                        override fun onSuccess() {
                            pb.setVisible(false)
                            requestLayout()
                        }

                        // A failed thumbnail hides the whole cell, not just the image.
                        override fun onFailure() {
                            view.setVisible(false)
                        }
                    })
            }

            val disclosureButton = view.findViewById<View>(R.id.recomendation_disclosure) as ImageView
            disclosureButton.setBackgroundColor(Color.WHITE)
            // Paid items flagged for disclosure get an icon that opens the disclosure click URL in
            // a web view; every other item hides the button.
            if (recommendation.isPaid && recommendation.shouldDisplayDisclosureIcon()) {
                //Disclosure Icon
                frame?.imageLoader
                    ?.loadInto(Image().apply { url = recommendation.disclosure.iconUrl }, disclosureButton)

                disclosureButton.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        this@ViewHolder.frame?.let {
                            val intent = it.intentHelper.createWebViewIntent(
                                recommendation.disclosure.clickUrl
                            )
                            if (intent != null) {
                                v.context.startActivity(intent)
                            }
                        }
                    }
                })
            } else {
                disclosureButton.setVisible(false)
            }

            view.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    //is a real article link
                    if (!recommendation.isPaid) {
                        this@ViewHolder.frame?.let {

                            //is external
                            val intent = it.intentHelper.createWebViewIntent(
                                Outbrain.getUrl(
                                    recommendation
                                )
                            )
                            if (intent != null) {
                                v.context.startActivity(intent)
                            }
                        }
                    } else {
                        //is a fake article link
                        val url = Outbrain.getUrl(recommendation)
                        openUrl(url)
                    }
                }
            })

            listContainer?.addView(view)
        }

        /**
         * Shows the widget only in state 3, and sets the main container to GONE in states 1, 2 and
         * 4. For example, an empty response sets state 4, so the widget collapses.
         */
        private fun bindWidget(frame: OutbrainFrame?) {
            if (this.frame?.state == 3) {
                this.frame?.request?.let {
                    // Links the title view with the current request for Outbrain viewability
                    // tracking.
                    Outbrain.registerOBTextView(
                        title, it
                    )
                }
                title.setOnClickListener(View.OnClickListener { openAboutUrl() })
                logo.setOnClickListener(View.OnClickListener { openAboutUrl() })
                populateList(frame)
                mainContainer.visibility = View.VISIBLE
            } else {
                mainContainer.visibility = View.GONE
            }
        }

        override fun onStateChanged(newState: Int) {
            bindWidget(frame)
        }

        /**
         * Sets this holder as the listener before starting the fetch, so a cache hit that
         * completes synchronously inside fetchRecommendations already reaches this holder.
         */
        override fun bind(frame: OutbrainFrame) {
            super.bind(frame)
            frame.listener = this

            frame.params.title?.let {
                title.text = it.text
                textScale?.subscribe(title, frame.colorStyles)
                frame.typefaceUtil.applyTypeface(title, frame.typefaceUtil.fonts.widgetTitle)
            }

            // State 1 means nothing has been fetched yet. If no queue has attached, requestMode is
            // still null and the default widget id is chosen.
            if (frame.state == 1) {
                frame.fetchRecommendations()
            }

            // A frame already in state 3 or 4, for example one rebound after scrolling, renders at
            // once; states 1 and 2 wait for onStateChanged.
            if (frame.state !in setOf(1, 2)) { // once the request has finished,
                bindWidget(frame) // render widget
            }

            // Opens the Outbrain about page, with the same toast fallback as startViewIntent when
            // no app can handle it.
            logo.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(Outbrain.getOutbrainAboutURL())

                try {
                    itemView.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    NypToast.show(itemView.context, "No application can handle this request. Please install a webbrowser")
                    e.printStackTrace()
                }
            }
        }

        /**
         * Puts back the logging listener so later frame callbacks do not reach a recycled holder,
         * and drops the cell views.
         */
        override fun unbind() {
            super.unbind()
            frame?.listener = notBoundListener
            listContainer?.removeAllViews()
        }
    }

    /**
     * Detaches the queue so a result that arrives later does not start the next request.
     */
    override fun pause() {
        pendingQueue.set(null)
    }

    /**
     * If the state is no longer 1, the fetch is skipped. A finished frame advances the queue at
     * once, while a frame with a request in flight keeps the queue attached.
     */
    override fun attachQueue(queue: RequestQueue) {
        pendingQueue.set(queue)
        // The queue's current index becomes requestMode before the fetch, so it decides which
        // widget id is requested.
        requestMode = queue.currentIndex
        fetchRecommendations()
        if (state == 3 || state == 4) {
            pendingQueue.getAndSet(null)?.startNext()
        }
    }

    /**
     * Acts only in state 1 and moves to state 2 first. Repeated calls from bind and attachQueue
     * therefore issue a single request.
     */
    private fun fetchRecommendations() {
        if (state == 1) {
            state = 2

            // Here we select the correct request to make: 0 is the default widget, 1 the swipe widget
            val widgetId: String = when (requestMode) {
                0 -> params.widgetId?.android
                1 -> params.widgetIdSwipe?.android ?: params.widgetId?.android
                else -> null
            } ?: params.widgetId?.android ?: DEFAULT_OUTBRAIN_TOKEN

            val request = OBRequest(params.url, widgetId).apply {
                widgetIndex = 0
            }
            // The cache key wraps the request. A hit, including an entry stored by the failure
            // handler, skips the network.
            var recommendations = outbrainCache[ObCacheRequest(request)]

            if (recommendations != null) {
                Timber.tag(LOG_TAG).d("Fetched From Cache: $request")
                // A cache hit completes synchronously, before this.request is assigned below. The
                // success handler therefore sees the previous request (null on the first fetch)
                // when deciding what to cache.
                onOutbrainRecommendationsSuccess(recommendations)
            } else {
                Timber.tag(LOG_TAG).d("Performing Request With: $request")
                // The network callback goes through SafeRecommendationsListener. The context must
                // be an Activity, or the cast throws.
                Outbrain.fetchRecommendations(request, SafeRecommendationsListener((context as Activity), this))
            }
            this.request = request
        }
    }

    /**
     * Stores a response with null content under the current request's key, so later fetches for
     * the same key are served from the cache rather than the network.
     */
    override fun onOutbrainRecommendationsFailure(ex: Exception?) {
        this.request?.let {
            outbrainCache.put(ObCacheRequest(it), OBRecommendationsResponse(null, it))
        }
        Timber.tag(LOG_TAG).d("onOutbrainRecommendationsFailure")
        // State 4 hides the widget in the bound holder, and then the queue moves on.
        state = 4
        listener.onStateChanged(4)
        pendingQueue.getAndSet(null)?.startNext()
    }

    /**
     * Caches a non-null response under the current request and copies its items. It then sets
     * state 3 if at least one item arrived, otherwise state 4.
     */
    override fun onOutbrainRecommendationsSuccess(recommendations: OBRecommendationsResponse?) {
        this.request?.let { request ->
            recommendations?.let {
                outbrainCache.put(ObCacheRequest(request), it)
            }
        }
        Timber.tag(LOG_TAG).d("onOutbrainRecommendationsSuccess")
        this.recommendations.clear()
        recommendations?.all?.let {
            for (recommendation in it) {
                this.recommendations.add(recommendation)
            }
        }

        state = if (this.recommendations.isEmpty()) 4 else 3
        listener.onStateChanged(state)
        pendingQueue.getAndSet(null)?.startNext()
    }

    /**
     * Holds the activity weakly and drops both callbacks once the activity is gone or destroyed,
     * so a late result never reaches the frame.
     */
    private class SafeRecommendationsListener internal constructor(
        activity: Activity,
        private val wrapped: RecommendationsListener
    ) : RecommendationsListener {
        private val activity: WeakReference<Activity>

        init {
            this.activity = WeakReference<Activity>(activity)
        }

        override fun onOutbrainRecommendationsFailure(ex: Exception) {
            if (activity.get() != null && !activity.get()!!.isDestroyed()) {
                wrapped.onOutbrainRecommendationsFailure(ex)
            }
        }

        override fun onOutbrainRecommendationsSuccess(recommendations: OBRecommendationsResponse) {
            if (activity.get() != null && !activity.get()!!.isDestroyed()) {
                wrapped.onOutbrainRecommendationsSuccess(recommendations)
            }
        }
    }

    /**
     * Starts as the logging listener and is reset to it on unbind, so state changes always have a
     * receiver.
     */
    private var listener: OutbrainFrameListener = notBoundListener

    /**
     * Takes the values 1 (idle), 2 (fetching), 3 (shown) and 4 (failed or empty); only this class
     * can change it.
     */
    override var state: Int = 1
        private set

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
    }

    companion object {
        private const val VIEW_TYPE_OUTBRAIN = "OutbrainFrame.VIEW_TYPE_OUTBRAIN"

        private const val DEFAULT_OUTBRAIN_TOKEN = "YOUR_OUTBRAIN_WIDGET_ID"

        private val LOG_TAG: String = OutbrainFrame::class.java.simpleName

        /**
         * Only logs state changes that arrive while no view holder is bound.
         */
        private val notBoundListener: OutbrainFrameListener = object : OutbrainFrameListener {
            override fun onStateChanged(newState: Int) {
                Timber.tag(LOG_TAG).i("Outbrain not bound yet %d", newState)
            } }
    }
}
