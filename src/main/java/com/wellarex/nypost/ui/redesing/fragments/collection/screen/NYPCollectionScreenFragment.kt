/*
 * Hosts a collection screen by building an NYPCollectionView, whose screen callback stores each
 * loaded screen and then refreshes the fragment. Each refresh resubscribes to the view's frame
 * lists and queues every list on the injected request queue. It also applies the back-button flag
 * to the view model's menu, tells a sticky-ad parent about the screen, and emits a screen-loaded
 * event. Pausing disposes the frames and event-bus subscriptions. Resuming refreshes again, so
 * both subscriptions come back.
 */
package com.wellarex.nypost.ui.redesing.fragments.collection.screen

import android.os.Bundle
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.news.screens.frames.Frame
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams
import com.sylavel.newskit.ui.fragment.ContainerScreenFragment
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.RequestQueue
import com.wellarex.nypost.models.NYPCollectionScreenMetadata
import com.wellarex.nypost.ui.collections.NYPCollectionView
import com.wellarex.nypost.ui.fragment.HasTitleFrag
import com.wellarex.nypost.ui.fragment.ScreenLoadedEmitter
import com.wellarex.nypost.ui.redesing.fragments.collection.FragStickyAdListener
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import javax.inject.Inject

class NYPCollectionScreenFragment : ContainerScreenFragment(), HasTitleFrag, ScreenLoadedEmitter {
    private var screenView: CollectionScreenView? = null
    /**
     * The last screen delivered through screenConsumer. It stays null until the first load, and
     * while it is null the title is null.
     */
    private var screen: CollectionScreen<*>? = null
    /**
     * Replaced on every updateScreen and disposed in onPause. It starts as an empty disposable, so
     * disposing it before any subscription exists does nothing.
     */
    private var framesDisposable: Disposable?

    @Inject
    lateinit var requestQueue: RequestQueue

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Recreated on every onResume and disposed in onPause, so events are handled only between
     * resume and pause.
     */
    private var eventDisposable: Disposable?

    private val shouldShowBackButton by lazyNotThreadSafe {
        // Reads the flag set by withShowsBackButton, giving false when there are no arguments or
        // no such key. The value is computed once, on first use in updateScreen.
        arguments?.getBoolean(ARG_SHOWS_BACK_BUTTON, false) ?: false
    }

    /**
     * The screen is stored before updateScreen runs, so the title and the sticky-ad call see the
     * new screen.
     */
    private val screenConsumer = Consumer<CollectionScreen<*>> { screen ->
        this.screen = screen
        updateScreen()
    }

    private val errorConsumer = Consumer<Throwable> {

    }

    /**
     * Null when no screen has loaded or when its metadata is not NYPCollectionScreenMetadata.
     */
    override val title: String?
        get() = (screen?.metadata as? NYPCollectionScreenMetadata)?.sectionName

    init {
        framesDisposable = Disposables.empty()
        eventDisposable = Disposables.empty()
    }

    /**
     * Uses the screen id as the bar style key, and falls back to the base key when params are some
     * other type.
     */
    override val barStyleKey: String
       get() = (params as? NYPCollectionParams)?.screenId ?: super.barStyleKey

    override fun inject() {
        super.inject()
        context?.applicationContext.let { app ->
            (app as? NYPostApp)?.let { nypostApp ->
                nypostApp.component?.injectCollectionScreenFragment(this)
            }
        }
    }

    override fun buildScreenView(savedInstanceState: Bundle?): NYPCollectionView {
        // This is an unchecked cast, so params of any other type throw ClassCastException here.
        val params = params as NYPCollectionParams
        val collectionParams = CollectionParams(
            params.screenId,
            params.colorStyles
        )
        // Passes an empty theater id when there is no theater. The view is kept so the lifecycle
        // methods and the frames subscription can reach it.
        return NYPCollectionView(
            requireContext(),
            collectionParams.screenId,
            theater?.id ?: "",
            app, applicationHandler,
            false,
            screenConsumer, errorConsumer,
            null,
            savedInstanceState
        ).also { screenView = it }
    }

    override fun onPause() {
        super.onPause()
        framesDisposable?.dispose()
        eventDisposable?.dispose()
        screenView?.willDisappear()
    }

    override fun onResume() {
        super.onResume()
        updateScreen()
        eventDisposable = eventBus.observable()
            .subscribe { event ->
                onEvent(this, event)
            }
        // willAppear runs only when the fragment reports itself resumed after the base onResume.
        if (isResumed) {
            screenView?.willAppear()
        }
    }

    private fun subscribeToFrames() {
        // The previous subscription is disposed first, so repeated refreshes leave at most one
        // frames subscription. The result is null when the view has not been built yet.
        framesDisposable?.dispose()
        framesDisposable = screenView?.framesObservable?.subscribe { frames -> postFrames(frames) }
    }

    private fun updateScreen() {
        subscribeToFrames()
        // The flag is written first, and then visibility is reapplied from it.
        viewModel.screenMenu.apply {
            showsBackButton = shouldShowBackButton
            setBackButtonVisibility()
        }

        // Only notify the parent while this fragment is the one shown
        (parentFragment as? FragStickyAdListener)?.takeIf { isResumed }?.let { fragStickyAdListener ->
            val params = params as? NYPCollectionParams
            val collectionParams = Pair(params?.screenId, screen)
            // Sends the callback only when both parts exist. For example, on the first resume
            // before any screen has loaded, screen is null and nothing is sent.
            if (collectionParams.first != null && collectionParams.second != null) {
                fragStickyAdListener.onStickyAdChanged(collectionParams.first!!, collectionParams.second!!)
            }
        }

        // Emitted on every refresh, which includes each resume and each newly loaded screen.
        sendScreenLoaded(screenView, eventBus, this)
    }

    private fun postFrames(frames: List<Frame<*>>) {
        // Queues a new list copied from the received one.
        requestQueue.enqueueFrames(frames.toList())
    }

    companion object {
        private fun onEvent(fragment: NYPCollectionScreenFragment, event: Event) {

        }
    }
}
