/*
 * Observes an ExoPlayer's events on behalf of a SeekCompleteCallback, which declares no methods.
 * Constructing the observer registers it as a listener, so it then receives the player's state,
 * play-when-ready and error events.
 */
package com.velmenix.android.player.exoplayer;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;

/**
 * @class SeekCompleteObserver
 * @brief Listens to ExoPlayer events for a SeekCompleteCallback
 */
 class SeekCompleteObserver implements ExoPlayer.Listener {

  private static final String TAG = SeekCompleteObserver.class.getSimpleName();

  public interface SeekCompleteCallback {

  }

  private SeekCompleteCallback callback;
  private ExoPlayer player;
  public SeekCompleteObserver(SeekCompleteCallback callback, ExoPlayer player) {
    this.callback = callback;
    this.player = player;
    // player must be non-null, or this call throws NullPointerException.
    this.player.addListener(this);
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

  }

  @Override
  public void onPlayWhenReadyCommitted() {

  }

  @Override
  public void onPlayerError(ExoPlaybackException error) {

  }

}
