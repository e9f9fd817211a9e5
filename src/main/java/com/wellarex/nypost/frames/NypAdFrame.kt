/*
 * Loads ad units listed in the params in order, falling back to the next unit whenever one fails,
 * and shows the resulting view inside a LinearLayout item. Loading starts either from attachQueue,
 * where a RequestQueue orders ad requests and this frame calls startNext once it finishes, or from
 * the ViewHolder binding while state is 1. Progress is kept in state and emitted on stateSubject.
 * The holder subscribes to that subject and attaches the view from adViewRef when 3 arrives.
 * requestQueueRef is cleared after each startNext, so a finished load does not advance the same
 * queue again.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.FrameStyle
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.AdManager
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.ads.providers.AdProvider
import com.sylavel.newskit.data.api.model.AdFrameParams
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ads.AdsUtil
import com.wellarex.nypost.ui.article.NYPStickyAdListener
import com.wellarex.nypost.utils.setVisible
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import timber.log.Timber

class NypAdFrame(context: Context, adFrameParams: AdFrameParams) : Frame<AdFrameParams>(context, adFrameParams),
    AdLoadListener, RequestEnQueue {

    /**
     * Provider of the current unit, kept so cleanupCurrentAd returns the view to the provider that
     * made it.
     */
    private var currentProvider: AdProvider<AdUnit>? = null
    private val viewType = "AdFrame.VIEW_TYPE_AD"
    /**
     * Holds the view produced by loadCurrentUnit until the holder attaches it.
     */
    private val adViewRef = AtomicReference<View>()
    /**
     * Queue from attachQueue. A null value means there is nothing to advance on completion.
     */
    private val requestQueueRef = AtomicReference<RequestQueue>()
    /**
     * Filled from params.providers in loadAds. currentIndex points into this list and only onError
     * advances it.
     */
    private val adUnits = mutableListOf<AdUnit>()
    private var currentIndex = 0
    // 1: before render, 2: loading, 3: loaded, 4: failed
    override var state = 1
    /**
     * A PublishSubject delivers only values emitted after subscribing, which is why bind also
     * checks state directly.
     */
    private val stateSubject: Subject<Int> = PublishSubject.create()

    init {
        stateSubject.onNext(1)
        (context.applicationContext as? NYPostApp)?.component?.injectAdFrame(this)
    }

    @Inject
    lateinit var adListener: NYPStickyAdListener

    @Inject
    lateinit var adManager: AdManager

    override fun getViewType(): String {
        return viewType
    }

    /**
     * Looks up a provider by the unit's name and needs both a provider and a size. It then asks
     * the provider to load, with this frame as the listener that receives onSuccess or onError.
     */
    private fun loadCurrentUnit() {
        val currentUnit = adUnits[currentIndex]

        if (currentUnit == null) {
            Timber.w("loadAd called with a null currentUnit, skipping.")
            return
        }

        // The manager's provider type is not tied to AdUnit, hence the unchecked cast.
        @Suppress("UNCHECKED_CAST")
        val provider = currentUnit.name?.let { adManager.getProvider(it) } as AdProvider<AdUnit>?
        currentProvider = provider
        val size = currentUnit.size

        val ad = if (provider != null && size != null) {
            provider.loadAd(context, currentUnit, this)
        } else null

        // Full width with wrap height. The R.id.ad_frame id is what attachAdView and unbind use to
        // find and remove the view.
        val result = ad?.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            tag = "ad_frame_tag"
            id = R.id.ad_frame
        }

        if (result != null) {
            adViewRef.set(result)
        }

        // A missing provider or size is handled like a load failure, so onError moves on to the
        // next unit.
        if (result == null) {
            Timber.d("Unknown provider: " + currentUnit.name + ", " + "and/or size: " + currentUnit.size)
            onError()
        }
    }


    override fun setFrameTextStyle() {
        //No actions on `root` or `text styles`
    }

    private fun loadAds() {
        state = 2
        stateSubject.onNext(state)
        // Null providers leave the list empty, which takes the failure branch below.
        params.providers?.run {
            adUnits.addAll(this)
        }
        val currentUnit = adUnits.getOrNull(currentIndex)

        // With no ad units, marks the load as failed and starts the next queued request.
        if (currentUnit == null) {
            Timber.w("loadAd called with a null currentUnit, skipping.")
            requestQueueRef.get()?.startNext()
            requestQueueRef.set(null)
            state = 4
            stateSubject.onNext(state)
            stateSubject.onComplete()
            return
        }

        if (adUnits.isNotEmpty()) {
            loadCurrentUnit()
        }

    }

    override fun attachQueue(queueRequest: RequestQueue) {
        // Only the first attach, while still in state 1, starts loading. A finished load advances
        // the queue at once, while a load in flight keeps the queue attached.
        requestQueueRef.set(queueRequest)
        if (state != 1){
            // For example, if the ad already loaded (state 3), the new queue is advanced at once.
            // In state 2 the queue is kept, and onSuccess or onError advances it later.
            if (state == 3 || state == 4) requestQueueRef.getAndSet(null)?.startNext()
            return
        }

        loadAds()
    }

    override fun setStyle(frameStyles: Map<String, FrameStyle>) {
        super.setStyle(frameStyles)
        // Only a margin of exactly 40 is changed. With an ads_text_height of 10, it becomes 30.
        if (topMargin == 40) {
            topMargin += (context.resources.getInteger(R.integer.ads_text_height) * -1)
        }
    }

    private fun cleanupCurrentAd() {
        val provider = currentProvider
        val ad = adViewRef.get()
        // Cleanup runs only when both a provider and a loaded view exist.
        if (provider != null && ad != null) {
            provider.cleanupAd(ad)
        }
    }

    /**
     * With three units, a failure at index 0 loads index 1. A failure at index 2 advances the
     * queue, cleans up, emits 4 and completes the stream.
     */
    override fun onError() {
        val currentUnit = adUnits[currentIndex]
        Timber.d("Error loading ad with provider: " + currentUnit?.name)

        if (currentIndex < adUnits.size - 1) {
            currentIndex += 1
            loadCurrentUnit()
        } else {
            requestQueueRef.get()?.startNext()
            requestQueueRef.set(null)
            cleanupCurrentAd()
            state = 4
            stateSubject.onNext(state)
            // Completing the subject means the holder's subscription receives no further states.
            stateSubject.onComplete()

        }
    }

    /**
     * Advances the queue, then emits 3 so the subscribed holder attaches the view, and completes
     * the stream.
     */
    override fun onSuccess() {
        val currentUnit = adUnits[currentIndex]
        Timber.d("Success loading ad with provider: ${currentUnit?.name}}")
        requestQueueRef.get()?.startNext()
        requestQueueRef.set(null)
        stateSubject.onNext(3)
        stateSubject.onComplete()
        state = 3

    }

    /**
     * Dropping the queue means a later completion does not call startNext on it.
     */
    override fun pause() {
        requestQueueRef.set(null)
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, s: String?): ViewHolder {
            val v = inflater.inflate(R.layout.ad_frame_const, parent, false)
            return ViewHolder(v)
        }

        /**
         * Must match the frame's viewType field so the registry pairs them.
         */
        override fun getViewTypes() = arrayOf<String>("AdFrame.VIEW_TYPE_AD")
    }

    class Factory : FrameFactory<AdFrameParams> {
        override fun make(context: Context, params: AdFrameParams): NypAdFrame = NypAdFrame(context, params)

        override fun paramClass() = AdFrameParams::class.java

        /**
         * Key used to match incoming frame params to this factory.
         */
        override fun typeKey() = "ad"
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<NypAdFrame>(itemView) {

        /**
         * Subscription to the frame's state stream, disposed in unbind.
         */
        private var adDisposable: Disposable? = null
        private var adListener: NYPStickyAdListener? = null

        /**
         * Built once per holder and appended to itemView, which is cast to LinearLayout. It stays
         * hidden until a banner-size unit is attached.
         */
        private val titleView = TextView(itemView.context).also { textView ->
            textView.id = R.id.ad_title
            textView.setText(R.string.advertisement_label)

            // The context-free setTextAppearance overload exists only from API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(R.style.ad_title_font_title)
            } else {
                textView.setTextAppearance(itemView.context, R.style.ad_title_font_title)
            }
            textView.setPadding(0, 0, 0, itemView.context.resources.getDimensionPixelSize(R.dimen.ads_text_padding))
            textView.visibility = View.GONE
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            (itemView as LinearLayout).addView(textView, layoutParams)
        }

        /**
         * A frame already in state 3 is attached at once, since the subject will not replay 3.
         * Otherwise the item is hidden, and loading starts here if no queue has started it.
         */
        override fun bind(frame: NypAdFrame) {
            super.bind(frame)

            adDisposable = frame.stateSubject.subscribe { onRequest(it) }

            if (frame.state == 3) {
                attachAdView()
            } else {
                itemView.visibility = View.GONE
                if (frame.state == 1) {
                    frame.loadAds()
                }
            }

            adListener = frame.adListener

        }

        private fun onRequest(it: Int) {
            request(it)
        }

        /**
         * Only state 3 triggers any work. All other states return null and are ignored.
         */
        private fun request(it: Int): Int? {
            when (it) {
                3 -> attachAdView()
                else -> return null
            }
            return it
        }

        private fun attachAdView() {
            val currentFrame = frame
            if (currentFrame == null) {
                Timber.w("onSuccess called with a null frame, skipping.")
                return
            }

            // Falls back to fully transparent white when the params give no color.
            val backgroundColor = colorStyleHelper.obtainColor(
                currentFrame.params.backgroundColor,
                currentFrame.params.backgroundColorID,
                colorStyles,
                "#00ffffff"
            )

            itemView.setBackgroundColor(backgroundColor)
            val linearLayout = itemView as LinearLayout
            // Finds an ad view left from an earlier attach by the id loadCurrentUnit gave it.
            val oldAdView = linearLayout.findViewById<View>(frame!!.adViewRef.get().id)

            if (oldAdView != null) {
                linearLayout.removeView(oldAdView)
            }

            val adView = currentFrame.adViewRef.get()

            // A view can have only one parent, so it is detached before being added here.
            if (adView?.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }

            val currentUnit = currentFrame.adUnits[currentFrame.currentIndex]

            // The advertisement label is shown only for "banner" and "320x50" units.
            if (currentUnit?.size == "banner" || currentUnit?.size == "320x50") {
                titleView.visibility = View.VISIBLE
            } else {
                titleView.visibility = View.GONE
            }

            linearLayout.addView(adView)
            // Runs after addView so the scrolling change reaches the newly added ad view.
            AdsUtil.disableWebviewScrolling(itemView)
            itemView.setVisible(true)
            requestLayout()
            adView?.postInvalidate()
        }

        override fun onAppear() {
            super.onAppear()
            requestLayout()
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }

        override fun onPartiallyVisibilityChange(isVisible: Boolean) {
            super.onPartiallyVisibilityChange(isVisible)
            val currentFrame = frame

            if (currentFrame != null) {
                // Visibility is forwarded to the sticky ad listener only once an ad has loaded.
                if (currentFrame.state == 3) {
                    adListener?.updateParams(currentFrame.params, isVisible)
                }
            }
        }

        override fun unbind() {
            super.unbind()
            val parent = itemView as LinearLayout
            // The ad view is removed so the next bind can attach it again without a parent
            // conflict.
            val view = parent.findViewById<View>(R.id.ad_frame)

            if (view != null) {
                parent.removeView(view)
            }

            // Disposing both subscriptions stops a late state from attaching the view to an
            // unbound holder.
            disposable.dispose()
            adDisposable?.dispose()
            adDisposable = null
            adListener = null
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }


    }
}
