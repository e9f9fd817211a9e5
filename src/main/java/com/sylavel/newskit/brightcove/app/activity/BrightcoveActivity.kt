/*
 * Plays a BrightcoveMedia passed in the launching intent. In onCreate, the layout and video view
 * are set before the superclass runs, then dependencies are injected. A helper is then built on
 * the view, error and completion listeners are attached, and the media is loaded. On completion or
 * back press, the helper's current media is returned as the result. A non-ad playback error closes
 * the screen.
 */
package com.sylavel.newskit.brightcove.app.activity

import android.content.Intent
import android.os.Bundle
import com.brightcove.player.event.Event
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcovePlayer
import com.google.ads.interactivemedia.v3.api.AdError
import com.news.screens.util.Util
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.brightcove.R
import com.sylavel.newskit.brightcove.api.BrightcoveHelper
import com.sylavel.newskit.brightcove.api.BrightcoveHelperFactory
import com.sylavel.newskit.brightcove.brightcoveSubcomponent
import com.sylavel.newskit.brightcove.model.BrightcoveMedia
import javax.inject.Inject
import timber.log.Timber

open class BrightcoveActivity : BrightcovePlayer() {

    companion object {
        const val REQUEST_CODE_BRIGHTCOVE = 27
        const val EXTRA_MEDIA = "media"
    }

    /**
     * Receives the injected factory; helperFactory can only be read after the inject call in
     * onCreate.
     */
    class Injected {
        @Inject lateinit var helperFactory: BrightcoveHelperFactory
    }

    open protected val layoutId: Int get() = R.layout.activity_brightcove
    open protected val enableFullscreen: Boolean get() = true

    private val injected = Injected()
    @Suppress("MemberVisibilityCanBePrivate")
    protected val helperFactory get() = injected.helperFactory

    protected lateinit var helper: BrightcoveHelper
        private set
    protected lateinit var media: BrightcoveMedia
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(layoutId)
        // Assigned before super.onCreate so the superclass finds the view already set.
        brightcoveVideoView = findViewById<BaseVideoView>(R.id.brightcove_player_view)

        super.onCreate(savedInstanceState)
        (applicationContext as NewsKitApplication).brightcoveSubcomponent().inject(injected)
        Util.filterTouchesWhenObscured(this)

        // Must come after injection, because helperFactory reads a lateinit field.
        helper = helperFactory.getHelper(brightcoveVideoView).apply {
            if (enableFullscreen) {
                enableFullscreen()
            }
        }
        brightcoveVideoView.eventEmitter.apply {
            on("error") {
                onVideoError(it)
            }
            on("completed") {
                onCompleted()
            }
        }

        // A missing extra, or one that is not a BrightcoveMedia, throws and aborts creation.
        media = intent?.extras?.getSerializable(EXTRA_MEDIA) as? BrightcoveMedia
                ?: throw IllegalArgumentException("No media to play")
        loadMedia()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun loadMedia() {
        helper.load(media)
    }

    protected open fun onVideoError(event: Event) {
        // Ad errors leave the activity open; every other error logs the message and finishes.
        if (event.properties["error"] is AdError) {
            return
        }
        Timber.d("Error playing Brightcove video: ${event.properties["errorMessage"]}")
        finish()
    }

    protected open fun onCompleted() {
        setBrightcoveResult()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun setBrightcoveResult() {
        // Sets no result when the helper has no current media.
        helper.currentMedia?.let {
            val resultIntent = Intent()
            resultIntent.putExtra(EXTRA_MEDIA, it)
            setResult(REQUEST_CODE_BRIGHTCOVE, resultIntent)
        }

    }

    override fun onBackPressed() {
        // The result is set before super so it is in place when the activity finishes.
        setBrightcoveResult()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        helper.cleanup()
    }

}
