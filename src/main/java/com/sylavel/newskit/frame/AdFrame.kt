/*
 * Shows an ad inside a frame by trying the frame's ad units in order until one loads. Binding
 * copies the units from AdFrameParams into the view holder and calls loadAd. loadAd asks the app's
 * ad manager for the provider named by the current unit and passes the holder itself as the load
 * listener. The provider's callback drives the rest: onSuccess styles and shows the container,
 * while onError moves to the next unit and loads again, or tears the frame down once the last unit
 * fails. Factory builds the frame from parsed params, and ViewHolderFactory inflates the ad_frame
 * layout for VIEW_TYPE_AD.
 */
package com.sylavel.newskit.frame

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.R
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.ads.providers.AdProvider
import com.sylavel.newskit.data.api.model.AdFrameParams
import timber.log.Timber

/**
 * This frame allows the display of an ad for a given provider.  If no provider is specified then it
 * will display no ad content.
 */
open class AdFrame(context: Context, params: AdFrameParams) :
        Frame<AdFrameParams>(context, params) {

    companion object {
        const val VIEW_TYPE_AD = "AdFrame.VIEW_TYPE_AD"
    }

    //--- View Type
    override fun getViewType(): String {
        // ViewHolderFactory claims this same constant, which ties frames of this class to
        // ViewHolder.
        return VIEW_TYPE_AD
    }

    override fun setFrameTextStyle() {
        // nuffin'
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_AD)
        }

        override fun makeViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup,
                                    viewTypeId: String): ViewHolder {
            // The root of ad_frame must be a FrameLayout, because ViewHolder casts itemView to one
            // when it is built.
            val layout = inflater.inflate(R.layout.ad_frame, parent, false)
            return ViewHolder(layout)
        }
    }

    /**
     * The holder is the AdLoadListener for its own loads, so the provider reports back into
     * onSuccess and onError of the same holder that started the load.
     */
    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<AdFrame>(itemView), AdLoadListener {

        protected var adProvider: AdProvider<*>? = null
        protected val container: FrameLayout = itemView as FrameLayout
        protected val adUnits: MutableList<AdUnit> = ArrayList()
        protected var adView: View? = null
        /**
         * Index into adUnits of the unit being tried; within one bind it only grows, from 0 up to
         * adUnits.size - 1.
         */
        private var currentProviderIndex = 0

        override fun bind(frame: AdFrame) {
            super.bind(frame)

            val providers = frame.params.providers
            // With null or empty providers nothing changes: the units, index and visibility left
            // from an earlier bind stay as they were, and no load starts.
            if (providers != null && providers.isNotEmpty()) {
                adUnits.clear()
                adUnits.addAll(providers)
                // start again with the first ad unit of the new list
                currentProviderIndex = 0

                // Made visible first because a teardown after an earlier failed chain leaves the
                // container GONE.
                container.visibility = View.VISIBLE
                loadAd(frame)
            }
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun onDestroyView() {
            super.onDestroyView()
            tearDownAdFrame()
        }

        override fun unbind() {
            super.unbind()
            tearDownAdFrame()
            // References are dropped only after teardown has used them for cleanupAd, so a later
            // onDestroyView finds adView null and skips the provider cleanup.
            adProvider = null
            adView = null
        }

        /**
         * Load an ad.  The provider and size are obtained from the current [AdUnit].
         */
        protected open fun loadAd(frame: AdFrame) {
            // Clears the previous attempt's view so that a fallback does not stack a second ad
            // view in the container.
            container.removeAllViews()
            val adUnit = adUnits[currentProviderIndex]
            val providerName = adUnit.name
            val size = adUnit.size
            val manager = (frame.appConfig as NKAppConfig).adManager
            // A missing name is looked up as an empty string, and any result that is not an
            // AdProvider counts as no provider.
            val provider = manager.getProvider(providerName ?: "").let {
                if (it is AdProvider<*>)
                    it
                else
                    null
            }

            // A unit with no usable name, size or provider is treated like a failed load, so
            // onError moves on to the next unit and one bad entry does not end the chain.
            if (providerName.isNullOrBlank() || size.isNullOrBlank() || provider == null) {
                Timber.d("Unknown provider: %s, and/or size: %s", providerName, size)
                onError()
            } else {
                // The cast lets the current unit be passed as the provider's own unit type, and it
                // is not checked at runtime.
                @Suppress("UNCHECKED_CAST")
                val newAdView = (provider as AdProvider<AdUnit>).loadAd(itemView.context as Activity, adUnit, this)
                setupView(newAdView, provider, size)
                // Kept so that tearDownAdFrame can hand this view back to the same provider
                // through cleanupAd.
                adProvider = provider
                adView = newAdView
            }
        }

        /**
         * success handler
         */
        override fun onSuccess() {
            container.visibility = View.VISIBLE
            val frame = frame
            if (frame != null) {
                val adFrameParams: AdFrameParams = frame.params
                // A background colour from the frame's params, given by value or by id in the
                // colour styles, takes precedence; without one the container gets the default
                // ad_container_color drawable.
                val color = colorStyleHelper.obtainColor(adFrameParams.backgroundColor, adFrameParams.backgroundColorID, colorStyles)
                if (color == null) {
                    container.background = ContextCompat.getDrawable(container.context, R.color.ad_container_color)
                } else {
                    // Clearing first makes setBackgroundColor install a new colour drawable
                    // instead of recolouring the placeholder that setupView set.
                    container.background = null
                    container.setBackgroundColor(color)
                }
                Timber.i("Ad successfully loaded with provider: %s", adUnits[currentProviderIndex].name)
            } else {
                Timber.w("onSuccess called with a null frame, skipping.")
            }
        }

        /**
         * error handler
         */
        override fun onError() {
            Timber.d("Error loading ad with provider: %s", adUnits[currentProviderIndex].name)
            // Example with three units: failures at index 0 and index 1 each advance the index and
            // reload, while a failure at index 2 fails the test 2 < 2 and ends in teardown.
            if (currentProviderIndex < adUnits.size - 1) {
                // try the next one
                currentProviderIndex++
                frame?.apply { loadAd(this) }
            } else {
                // clean up the current ad frame if all adapters failed
                tearDownAdFrame()
            }
        }

        /**
         * Add the ad and set any view intrinsics
         * @param adView for this view
         * @param adProvider that loaded the ad
         * @param size of the ad frame
         */
        protected open fun setupView(adView: View, adProvider: AdProvider<*>, size: String) {
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            adView.tag = "ad_frame_tag"
            adView.layoutParams = layoutParams
            val sizeBackground = adProvider.getPlaceholderResource(container.context, size)
            //set placeholder background in case adapter needs some time to render view
            container.background = sizeBackground
            container.setBackgroundColor(Color.TRANSPARENT)
            container.addView(adView)
        }

        protected fun tearDownAdFrame() {
            // Provider cleanup runs only when both a view and the provider that made it are still
            // held.
            adView?.let { adProvider?.cleanupAd(it) }
            container.removeAllViews()
            container.background = null
            container.setBackgroundColor(Color.TRANSPARENT)
            // GONE stops a failed or unbound ad frame from taking up space in its parent.
            container.visibility = View.GONE
        }
    }

    class Factory : FrameFactory<AdFrameParams> {

        //--- Json
        override fun typeKey(): String {
            // Frame JSON is matched to this factory by this key, and its params are read into
            // AdFrameParams.
            return "ad"
        }

        override fun paramClass(): Class<AdFrameParams> {
            return AdFrameParams::class.java
        }

        //--- Instance Creation
        override fun make(context: Context, params: AdFrameParams): AdFrame {
            return AdFrame(context, params)
        }
    }
}
