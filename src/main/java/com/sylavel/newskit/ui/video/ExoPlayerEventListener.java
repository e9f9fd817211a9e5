/*
 * Adapter that gives every Player.EventListener callback an empty body, so subclasses override
 * only the events they need. VideoPlayerView extends it inline and reacts only to state changes
 * and errors.
 */
package com.sylavel.newskit.ui.video;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class ExoPlayerEventListener implements Player.EventListener {
    /**
     * State changes are ignored unless a subclass overrides this, as VideoPlayerView does to
     * detect the end of playback.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Not implemented
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Not implemented
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // Not implemented
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // Not implemented
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Not implemented
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // Not implemented
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // Not implemented
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        // Not implemented
    }

    /**
     * Errors are dropped here; a subclass must override this to show or report them.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Not implemented
    }

    @Override
    public void onSeekProcessed() {
        // Not implemented
    }
}
