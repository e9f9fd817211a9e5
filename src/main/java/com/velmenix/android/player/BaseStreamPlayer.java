/*
 * Keeps one MediaPlayer at a time behind the StreamPlayer calls. init releases any previous
 * player, then prepares the new URL asynchronously. Until preparation ends, play and pause only
 * record the request in playWhenPrepared, and the prepared listener starts playback if it was
 * asked for. If the source cannot be set, the player is released and later calls do nothing.
 */
package com.velmenix.android.player;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays mp4 and m3u8 streams through the platform media player; play waits for the stream to be
 * prepared.
 */
public class BaseStreamPlayer extends StreamPlayer {
  private MediaPlayer mediaPlayer;
  private boolean prepared;
  /**
   * This is not reset by init or destroy, so a play() called before init starts the next stream
   * once it is prepared.
   */
  private boolean playWhenPrepared;

  @Override
  public void init(String url) {
    destroy();
    mediaPlayer = new MediaPlayer();
    mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
    mediaPlayer.setOnPreparedListener(mp -> {
      prepared = true;
      if (playWhenPrepared) {
        mp.start();
      }
    });
    try {
      mediaPlayer.setDataSource(url);
      mediaPlayer.prepareAsync();
    } catch (IOException | IllegalArgumentException e) {
      destroy();
    }
  }

  @Override
  public void play() {
    playWhenPrepared = true;
    if (mediaPlayer != null && prepared) {
      mediaPlayer.start();
    }
  }

  @Override
  public void pause() {
    playWhenPrepared = false;
    if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
    }
  }

  @Override
  public boolean isPlaying() {
    return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
  }

  @Override
  public void destroy() {
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
    prepared = false;
  }
}
