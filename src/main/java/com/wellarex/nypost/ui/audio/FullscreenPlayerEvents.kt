package com.wellarex.nypost.ui.audio

/*
 * Transport taps in the fullscreen player and in the minimized player's controls.
 */

class BackFullScreenPersistent : PersistentFullscreenPlayerEvent("Rewind")

class FFddFullScreenPersistent : PersistentFullscreenPlayerEvent("Fast Forward")

class PlayFullScreenPersistent : PersistentFullscreenPlayerEvent("Play")

class PauseFullScreenPersistent : PersistentFullscreenPlayerEvent("Pause")

class MinimizeFullScreenPersistent : PersistentFullscreenPlayerEvent("Minimize")

/**
 * The minimized player was opened to fullscreen.
 */
class OpenFullscreenPersistent : PersistentPlayerEvent("Open Fullscreen")
