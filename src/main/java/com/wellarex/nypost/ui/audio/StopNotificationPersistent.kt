package com.wellarex.nypost.ui.audio

/**
 * A fixed "Stop" event that passes null as its second constructor argument.
 */
class StopNotificationPersistent : NotificationPlayerEvent("Stop", null)
