/*
 * Maps every ExoPlayer playback failure to one fixed user-facing message, whatever the exception's
 * type or cause.
 */
package com.sylavel.newskit.frame.video;

import android.util.Pair;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.util.ErrorMessageProvider;

public class SKExoPlayerErrorMessageProvider implements ErrorMessageProvider<ExoPlaybackException> {
    @Override
    public Pair<Integer, String> getErrorMessage(ExoPlaybackException exoPlaybackException) {

        int errorType = exoPlaybackException.type;

        // The result is always code 0 with the same text, so every kind of failure shows the same
        // message.
        return new Pair<>(0, "Could not play this video. Please try again later.");
    }
}
