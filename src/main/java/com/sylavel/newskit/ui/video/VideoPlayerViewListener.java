package com.sylavel.newskit.ui.video;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * What a {@link VideoPlayerView} reports about the video it plays.
 */
public interface VideoPlayerViewListener {
    void onRenderedFirstFrame();

    void onEnded();

    void onError(ExoPlaybackException exoPlaybackException);

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
}
