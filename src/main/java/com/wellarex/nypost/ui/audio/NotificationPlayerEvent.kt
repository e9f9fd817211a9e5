/*
 * Base for podcast events with the given category and the action "Notification Player".
 */
package com.wellarex.nypost.ui.audio

sealed class NotificationPlayerEvent(category: String) :
    PodcastEvent(category, "Notification Player")
