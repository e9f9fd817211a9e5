package com.velmenix.android.player;

import com.velmenix.android.player.exoplayer.ExoStreamPlayer;

/**
 * Class implementing a Movie player with ExoPlayer.
 */
public class ExoMoviePlayer extends MoviePlayer {

  /**
   * Create a stream player that can play on the desired format. This should
   * be overriden in subclasses to return the correct player implementation.
   *
   * @return The player
   */
  @Override
  protected StreamPlayer createStreamPlayer() {
    // Every call builds a new ExoStreamPlayer; one instance is never shared between calls.
    return new ExoStreamPlayer();
  }
}
