/*
 * Event carrying a video URL and title, both null until assigned.
 */
package com.wellarex.nypost.events;

import com.news.screens.events.Event;

public class PlayVideoEvent extends Event {

    public String videoUrl;
    public String videoTitle;
}
