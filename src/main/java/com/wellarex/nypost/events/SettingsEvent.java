/*
 * Event carrying a single setting string passed to its constructor.
 */
package com.wellarex.nypost.events;

import com.news.screens.events.Event;

public class SettingsEvent extends Event {
    public String setting;

    public SettingsEvent(String setting) {
        this.setting = setting;
    }
}
