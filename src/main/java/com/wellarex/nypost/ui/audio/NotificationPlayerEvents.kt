/*
 * Each class passes one fixed label to NotificationPlayerEvent, so an event type always carries
 * the same label.
 */
package com.wellarex.nypost.ui.audio

/*
 * Transport buttons of the audio notification.
 */

class BackNotificationPersistent : NotificationPlayerEvent("Rewind")

class FFddNotificationPersistent : NotificationPlayerEvent("Fast Forward")

class PlayNotificationPersistent : NotificationPlayerEvent("Play")

class PauseNotificationPersistent : NotificationPlayerEvent("Pause")
