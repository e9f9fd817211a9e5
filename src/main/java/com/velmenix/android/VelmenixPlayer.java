package com.velmenix.android;

import com.velmenix.android.item.ContentItem;

import java.util.Observable;

/**
 * Stand-in for the vendor's video player: it holds the content set by embed code and the playback
 * state, and tells its observers of every change. It decodes no media.
 */
public class VelmenixPlayer extends Observable {
  private final String pcode;
  private final PlayerDomain domain;
  private ContentItem currentItem;
  private boolean playing;
  private boolean playRequested;
  private boolean suspended;

  public VelmenixPlayer(String pcode, PlayerDomain domain) {
    this.pcode = pcode;
    this.domain = domain;
  }

  public String getPcode() {
    return pcode;
  }

  public PlayerDomain getDomain() {
    return domain;
  }

  /**
   * Loads the content of embedCode; false when there is none to load.
   */
  public boolean setEmbedCode(String embedCode) {
    if (embedCode == null || embedCode.isEmpty()) {
      return false;
    }
    currentItem = new ContentItem(embedCode, null, null, 0);
    playing = false;
    changed();
    if (playRequested) {
      play();
    }
    return true;
  }

  public ContentItem getCurrentItem() {
    return currentItem;
  }

  public boolean isPlaying() {
    return playing;
  }

  /**
   * True when play was asked for and has not started yet.
   */
  public boolean isPlayRequested() {
    return playRequested;
  }

  /**
   * Starts playing now when content is loaded and the player is not suspended, or as soon as it is.
   */
  public void requestPlay() {
    playRequested = true;
    play();
  }

  public void play() {
    if (currentItem == null || suspended) {
      return;
    }
    playRequested = false;
    playing = true;
    changed();
  }

  public void pause() {
    playing = false;
    changed();
  }

  /**
   * Stops playback while the view is gone; resume picks it up again.
   */
  public void suspend() {
    suspended = true;
    if (playing) {
      playing = false;
      playRequested = true;
    }
    changed();
  }

  public void resume() {
    suspended = false;
    changed();
    if (playRequested) {
      play();
    }
  }

  /**
   * The duration of the current content in seconds; 0 when unknown.
   */
  public int getDuration() {
    return currentItem == null ? 0 : currentItem.getDuration();
  }

  private void changed() {
    setChanged();
    notifyObservers();
  }
}
