package com.velmenix.android.player;

import com.velmenix.android.VelmenixException;

import java.util.Set;

/**
 * The Interface PlayerFactory.
 */
public interface PlayerFactory {

  /**
   * Gets the set of supported movie formats.
   *
   * @return the set of supported formats
   */
  Set<String> getSupportedFormats();

  /**
   * Gets the priority.
   *
   * @return the priority
   */
  int getPriority();

  /**
   * Creates the player instance for a movie.
   *
   * @return the player instance for movie
   * @throws VelmenixException the Velmenix exception
   */
  MoviePlayer createMoviePlayer() throws VelmenixException;

  /**
   * Creates the stream player.
   *
   * @return the stream player
   */
  StreamPlayer createStreamPlayer();
}
