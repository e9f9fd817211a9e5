/*
 * Turns one button into a play/pause toggle over the player. A click pauses a playing player,
 * otherwise asks it to play, then relabels the button. The layout controller's observer calls
 * update() when the player changes state elsewhere.
 */
package com.velmenix.android.ui;

import android.view.View;
import android.widget.Button;

import com.velmenix.android.VelmenixPlayer;

/**
 * Play and pause controls shown over the player layout.
 */
public class VelmenixPlayerControls {
  private final Button playPause;
  private final VelmenixPlayer player;

  public VelmenixPlayerControls(Button playPause, VelmenixPlayer player) {
    this.playPause = playPause;
    this.player = player;
    playPause.setOnClickListener(v -> {
      if (player.isPlaying()) {
        player.pause();
      } else {
        player.requestPlay();
      }
      update();
    });
    // Sets the first label from the player's state at construction, before any click.
    update();
  }

  public View getView() {
    return playPause;
  }

  public void update() {
    playPause.setText(player.isPlaying() ? "\u275A\u275A" : "\u25B6");
  }
}
