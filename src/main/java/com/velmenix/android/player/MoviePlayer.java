package com.velmenix.android.player;

/**
 * Plays a movie: it hands its stream to the stream player that createStreamPlayer makes.
 */
public class MoviePlayer {
  private StreamPlayer streamPlayer;

  /**
   * Subclasses return the stream player implementation they play with.
   */
  protected StreamPlayer createStreamPlayer() {
    return new BaseStreamPlayer();
  }

  public void init(String url) {
    if (streamPlayer == null) {
      streamPlayer = createStreamPlayer();
    }
    streamPlayer.init(url);
  }

  public void play() {
    if (streamPlayer != null) {
      streamPlayer.play();
    }
  }

  public void pause() {
    if (streamPlayer != null) {
      streamPlayer.pause();
    }
  }

  public boolean isPlaying() {
    return streamPlayer != null && streamPlayer.isPlaying();
  }

  public void destroy() {
    if (streamPlayer != null) {
      streamPlayer.destroy();
      streamPlayer = null;
    }
  }
}
