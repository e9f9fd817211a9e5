/*
 * Gives empty bodies for all three SeekBar.OnSeekBarChangeListener callbacks, so a subclass
 * overrides only the ones it needs and the others do nothing.
 */
package com.wellarex.nypost.ui.settings.interfaces;

import android.widget.SeekBar;

public class SimpleOnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
  @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
  }

  @Override public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override public void onStopTrackingTouch(SeekBar seekBar) {

  }
}
