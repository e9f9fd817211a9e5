package com.velmenix.android.player.exoplayer;

import com.velmenix.android.offline.DashDownloader$Listener;

import java.io.File;

/**
 * @class OfflineInfo
 * @brief Offline info to play the offline video
 */
class OfflineInfo {
  /**
   * Both fields are set only in the constructor; neither is checked for null.
   */
  private final File cacheDirectory;
  private final DashDownloader$Listener listener;

  public OfflineInfo(File cacheDirectory, DashDownloader$Listener listener) {
    this.cacheDirectory = cacheDirectory;
    this.listener = listener;
  }
}
