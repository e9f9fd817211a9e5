package com.velmenix.android.player.exoplayer;

import com.velmenix.android.player.BaseStreamPlayer;

/**
 * The stream player that the ExoPlayer factory hands out; it plays through the base stream player.
 */
public class ExoStreamPlayer extends BaseStreamPlayer {
}
