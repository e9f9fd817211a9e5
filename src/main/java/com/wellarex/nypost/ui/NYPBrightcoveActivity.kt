/*
 * Plays a Brightcove video with autoplay and closes itself when playback completes. onCreate
 * injects its dependencies and reports a "Video Player" screen load. While the activity is
 * started, any audio playing through AudioPlayerProcessor is paused, and it resumes on stop only
 * if it was playing before.
 */
package com.wellarex.nypost.ui

import android.os.Bundle
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.brightcove.app.activity.BrightcoveActivity
import com.sylavel.newskit.brightcove.brightcoveSubcomponent
import com.wellarex.nypost.di.components.NYPBrightcoveSubcomponent
import com.wellarex.nypost.ui.audio.AudioPlayerProcessor

class NYPBrightcoveActivity: BrightcoveActivity() {
    /**
     * Filled by the subcomponent in onCreate; reading eventBus or audioPlayerProcessor before that
     * throws, because both are lateinit.
     */
    private val injected = Injected()

    private val audioPlayerProcessor
        get() = injected.audioPlayerProcessor

    private val eventBus
        get() = injected.eventBus

    class Injected {
        lateinit var eventBus: EventBus
        lateinit var audioPlayerProcessor: AudioPlayerProcessor
    }

    override fun loadMedia() {
        helper.load(media.with(autoPlay = true))
    }

    override fun onCompleted() {
        super.onCompleted()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((application as NewsKitApplication).brightcoveSubcomponent() as NYPBrightcoveSubcomponent).injectBrightcoveActivity(injected)
        // This must follow the injection on the line above, because eventBus is unset until then.
        eventBus.send(ScreenLoaded("Video Player", null, 0))
    }

    private var wasPlaying = false

    override fun onStart() {
        super.onStart()
        // The state is saved before pausing, so onStop resumes only audio the user already had
        // playing.
        wasPlaying = audioPlayerProcessor.isPlaying()
        audioPlayerProcessor.pause2()
    }

    override fun onStop() {
        super.onStop()
        if (wasPlaying) audioPlayerProcessor.play2()
    }
}
