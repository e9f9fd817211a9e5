/*
 * ExoPlayer-backed player factory that claims six format names, among them dash, hls and two
 * akamai variants, and hands out ExoMoviePlayer and ExoStreamPlayer instances. Each instance gets
 * its own priority, which ranks it against other factories that support the same format.
 */
package com.velmenix.android.player.exoplayer;

import com.velmenix.android.VelmenixException;
import com.velmenix.android.player.ExoMoviePlayer;
import com.velmenix.android.player.MoviePlayer;
import com.velmenix.android.player.PlayerFactory;
import com.velmenix.android.player.StreamPlayer;

import java.util.HashSet;
import java.util.Set;

/**
 * Class ExoPlayerFactory.
 */
public class ExoPlayerFactory implements PlayerFactory {

  /**
   * Shares mp4 and m3u8 with DefaultPlayerFactory, so for those two formats the priority is what
   * separates the factories.
   */
  private Set<String> supportedFormats;
  private int priority;

  /**
   * Constructor of the ExoPlayer Factory class.
   *
   * @param priority the priority over other player factories that support the same format
   */
  public ExoPlayerFactory(int priority) {
    super();
    this.priority = priority;
    supportedFormats = new HashSet<String>();
    supportedFormats.add("dash");
    supportedFormats.add("hls");
    supportedFormats.add("akamai_hd2_vod_hls");
    supportedFormats.add("akamai_hd2_hls");
    supportedFormats.add("m3u8");
    supportedFormats.add("mp4");
  }

  @Override
  public Set<String> getSupportedFormats() {
    // Returns the mutable set itself, not a copy.
    return supportedFormats;
  }

  @Override
  public int getPriority() {
    return priority;
  }

  @Override
  public MoviePlayer createMoviePlayer() throws VelmenixException {
    return new ExoMoviePlayer();
  }

  @Override
  public StreamPlayer createStreamPlayer() {
    return new ExoStreamPlayer();
  }
}
