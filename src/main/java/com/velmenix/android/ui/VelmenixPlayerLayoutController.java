package com.velmenix.android.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.velmenix.android.VelmenixPlayer;
import com.velmenix.android.VelmenixPlayerLayout;

/**
 * Ties a player to its layout: shows the inline controls and switches full screen.
 */
public class VelmenixPlayerLayoutController {
  private final VelmenixPlayerLayout layout;
  private final VelmenixPlayer player;
  private VelmenixPlayerControls inlineControls;
  private boolean fullscreen;

  public VelmenixPlayerLayoutController(VelmenixPlayerLayout layout, VelmenixPlayer player) {
    this.layout = layout;
    this.player = player;
    player.addObserver((observable, arg) -> {
      if (inlineControls != null) {
        inlineControls.update();
      }
    });
  }

  /**
   * Builds the controls for inline playback; they show once set with setInlineControls.
   */
  public VelmenixPlayerControls getInlineControls() {
    return new VelmenixPlayerControls(new Button(layout.getContext()), player);
  }

  /**
   * Shows controls over the layout, replacing any shown before; null shows none.
   */
  public void setInlineControls(VelmenixPlayerControls controls) {
    if (inlineControls != null) {
      layout.removeView(inlineControls.getView());
    }
    inlineControls = controls;
    if (controls != null) {
      layout.addView(controls.getView(), new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }
  }

  public void setFullscreen(boolean fullscreen) {
    this.fullscreen = fullscreen;
    layout.setSystemUiVisibility(fullscreen ? View.SYSTEM_UI_FLAG_FULLSCREEN : View.SYSTEM_UI_FLAG_VISIBLE);
  }

  public boolean isFullscreen() {
    return fullscreen;
  }
}
