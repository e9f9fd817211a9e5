/*
 * Audio-scoped subcomponent that adds three injection entry points to the shared
 * AudioSubcomponent: one for the podcast frame's view holder, one for the persisted-audio frame's
 * view holder and one for the fullscreen audio player. Each takes an object built elsewhere.
 */
package com.wellarex.nypost.di.components;

import com.sylavel.newskit.audio.di.AudioScope;
import com.sylavel.newskit.audio.di.AudioSubcomponent;
import com.wellarex.nypost.frames.NYPPodcastFrame;
import com.wellarex.nypost.frames.NypPersistedAudioFrame;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity;

@AudioScope
public abstract class NYPAudioSubcomponent extends AudioSubcomponent {
    public abstract void injectPodcastViewHolder(NYPPodcastFrame.PodcastViewHolder frame);

    public abstract void injectPersistedAudioFrameViewHolder(NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected persistedAudioFrameVH);

    public abstract void injectAudioFullscreenPlayerActivityViewHolder(AudioFullscreenPlayerActivity.Injected audioFullscreenPlayerActivity);

    /**
     * Narrows the generic base builder so it produces NYPAudioSubcomponent, which NYPComponent
     * hands out.
     */
    abstract public static class Builder extends AudioSubcomponent.Builder<NYPAudioSubcomponent, Builder> { }
}
