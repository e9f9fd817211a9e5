package com.velmenix.android.player;

/**
 * Plays one media stream, given by URL.
 */
public abstract class StreamPlayer {
  public abstract void init(String url);

  public abstract void play();

  public abstract void pause();

  public abstract boolean isPlaying();

  public abstract void destroy();
}
