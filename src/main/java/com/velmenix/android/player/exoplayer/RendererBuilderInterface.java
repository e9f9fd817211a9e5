package com.velmenix.android.player.exoplayer;

/**
 * @class RendererBuilderInterface
 * @brief Interface for renderer builder
 */

interface RendererBuilderInterface  {

  /**
   * Builds renderers for playback.
   */
  void start();

  /**
   * Cancels the current build operation.
   */
  void cancel();

}
