/*
 * Event record holding a category, action, label, optional value, container info and custom
 * dimensions keyed by int, with every argument-taking constructor chaining to the four-argument
 * one.
 */
package com.wellarex.nypost.events;

import android.util.SparseArray;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.Event;

public class EventEvent extends Event {
    public String category = "";

    private String campaignUrl;

    public String getCampaignUrl() {
        return campaignUrl;
    }

    public void setCampaignUrl(String campaignUrl) {
        this.campaignUrl = campaignUrl;
    }

    public String action = "";

    public String label = null;

    public Long value = null;

    public ContainerInfo containerInfo;

    /**
     * Null after the no-argument constructor; every other constructor sets it to an empty
     * SparseArray.
     */
    public SparseArray<String> customDims = null;

    public EventEvent() {}

    @Override
    public String toString() {
        // Action and containerInfo are left out of this text.
        return "Category: " + category + "\n"
                + "Label: " + label + "\n"
                + "Value: " + value + "\n"
                + customDims;
    }

    /**
     * Delegates first so customDims is created, then adds containerInfo.
     */
    public EventEvent(String category, String action, String label, Long value, ContainerInfo containerInfo) {
        this(category, action, label, value);
        this.containerInfo = containerInfo;
    }

    /**
     * Category, label and action, in that order, with no value.
     */
    public EventEvent(String category, String label, String action) {
        // Swaps the order when delegating: new EventEvent("nav", "tap", "menu") gives label "tap"
        // and action "menu".
        this(category, action, label, null);
    }

    public EventEvent(String category, String action, String label, Long value) {
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
        customDims = new SparseArray<>();
    }
}
