/*
 * Event holding current and destination versions and an option, with toString listing them and the
 * inherited timestamp, one per line.
 */
package com.wellarex.nypost.events;

import com.news.screens.events.Event;

public class ForceUpdateEvent extends Event {
    public String currentVersion;
    public int destinationVersion;
    public String option;

    @Override
    public String toString() {
        return "currentVersion: " + currentVersion + "\n"
                + "destinationVersion: " + destinationVersion  + "\n"
                + "option: " + option  + "\n"
                + "timestamp: " + timestamp;
    }
}
