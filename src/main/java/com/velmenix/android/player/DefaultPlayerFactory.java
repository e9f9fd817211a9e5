/*
 * Player factory that claims the mp4 and m3u8 formats at a fixed priority of 1, and hands out a
 * plain MoviePlayer and a BaseStreamPlayer.
 */
package com.velmenix.android.player;

import com.velmenix.android.VelmenixException;

import java.util.HashSet;
import java.util.Set;

public class DefaultPlayerFactory implements PlayerFactory {
  private Set<String> supportedFormats;

  public DefaultPlayerFactory() {
    super();
    supportedFormats = new HashSet<String>();
    supportedFormats.add("mp4");
    supportedFormats.add("m3u8");
  }

  @Override
  public Set<String> getSupportedFormats() {
    // Returns the set itself, not a copy, so changes by a caller alter this factory's formats.
    return supportedFormats;
  }

  @Override
  public MoviePlayer createMoviePlayer() throws VelmenixException {
    return new MoviePlayer();
  }

  @Override
  public StreamPlayer createStreamPlayer() {
    return new BaseStreamPlayer();
  }

  @Override
  public int getPriority() {
    // Fixed at 1, unlike ExoPlayerFactory, which takes its priority from its constructor.
    return 1;
  }
}
