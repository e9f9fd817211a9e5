/*
 * Hosts a pager of collection screens and a sticky ad view. Each screen reports its ad settings
 * through onStickyAdChanged, which records them per screen id and shows the ad only for the
 * selected page, hiding the view when no ad is given. While the fragment is resumed, a
 * subscription to the injected listener also drives the ad view's visibility. That subscription
 * opens in onResume and is cleared in onPause, so inject must have set nypStickyAdListener before
 * onResume.
 */
package com.wellarex.nypost.ui.redesing.fragments.collection

import android.widget.ProgressBar
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.data.api.model.AdFrameParams
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.fragment.ContainerViewScreenPagerAdapter
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.NYPStickyAdView
import com.wellarex.nypost.ui.NYPVendorExtensions
import com.wellarex.nypost.ui.article.NYPStickyAdListener
import com.wellarex.nypost.ui.redesing.fragments.collection.screen.NYPCollectionParams
import com.wellarex.nypost.ui.redesing.fragments.collection.screen.NYPCollectionScreenFragment
import com.wellarex.nypost.ui.redesing.fragments.collection.screen.withShowsBackButton
import com.wellarex.nypost.utils.show
import io.reactivex.disposables.CompositeDisposable

open class NYPCollectionFragment : BaseTheaterFragment(R.layout.nyp_ad_fragment_theater), FragStickyAdListener {

    lateinit var nypStickyAdListener: NYPStickyAdListener

    private val adParamsByScreenId = mutableMapOf<String, AdFrameParams>()
    private val disposables = CompositeDisposable()
    /**
     * Read once on first access and then cached; false when the fragment has no arguments.
     */
    private val showsBackButtonLazy by lazyNotThreadSafe {
        arguments?.getBoolean("ARG_SHOWS_BACK_BUTTON_PARAM") ?: false
    }

    /**
     * Looked up on each access and null while the fragment has no view.
     */
    private val progressBar: ProgressBar?
        get() = view?.findViewById(R.id.progressBar)

    private val stickyAdView: NYPStickyAdView?
        get() = view?.findViewById(R.id.stickyAdView)

    fun getShowsBackButton(): Boolean = showsBackButtonLazy

    override fun onStickyAdChanged(screenId: String, collectionScreen: CollectionScreen<*>) {
        // Example: with screens a, b, c and page 1 selected, a report for b stores and shows its
        // ad, while a report for c only stores it. Metadata whose extensions are not
        // NYPVendorExtensions, or that carry no ad, leaves the result null and hides the ad view.
        val selectedStickyAd = ((collectionScreen.metadata as CollectionScreenMetadata?)
            ?.vendorExtensions as? NYPVendorExtensions)
            ?.stickyAdConfiguration?.ad?.also { ad ->
                adParamsByScreenId[screenId] = ad
                // Only show the ad when this screen is the selected page
                if (viewModel.viewPagerIndexSelected.value == viewModel.data.value?.second?.screens?.indexOfFirst { it.id == screenId }) {
                    stickyAdView?.run {
                        setAdFrameParams(ad)
                        show(true)
                    }
                }
            }
        if (selectedStickyAd == null) {
            stickyAdView?.show(false)
        }
    }
    override fun inject() {
        super.inject()
        (context?.applicationContext as? NYPostApp)?.component?.injectCollectionFragment(this)
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        nypStickyAdListener.run {
            clearParams()
            // Each emitted value is used directly as the ad view's visibility, and the
            // subscription is kept in disposables until onPause.
            disposables.add(this.subscribe { stickyAdView?.visibility = it })
        }
    }

    override fun registerObservers() {
        super.registerObservers()
        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            progressBar?.show(progress)
        }
    }

    override fun getScreenPagerAdapter() =
        object : ContainerViewScreenPagerAdapter(childFragmentManager) {
            // Each page gets the screen id at its position plus the shared color styles, and its
            // fragment receives this fragment's back button flag.
            override fun getParams(position: Int) =
                NYPCollectionParams(screenIds[position], colorStyles)

            override fun getItem(position: Int) =
                NYPCollectionScreenFragment().withShowsBackButton(getParams(position), getShowsBackButton())
        }

    companion object
}
