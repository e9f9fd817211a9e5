package com.wellarex.nypost.ui.audio

/**
 * A fixed "Stop" event.
 */
class StopNotificationPersistent : NotificationPlayerEvent("Stop")
