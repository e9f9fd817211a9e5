/*
 * Serializable vendor-extension model that adds ad placement configurations and analytics data to
 * the screens library's VendorExtensions.
 */
package com.wellarex.nypost.ui;

import com.news.screens.models.base.VendorExtensions;
import com.sylavel.newskit.data.api.model.AdFrameParams;

import java.io.Serializable;
import java.util.List;

/**
 * Extensions to NewsKit VendorExtensions with app-specific
 * ad and analytics configuration.
 */

public
class NYPVendorExtensions extends VendorExtensions implements Serializable {

    /**
     * Configuration for ad
     */
    public
    class AdConfiguration implements Serializable {
        /**
         * Boxed Integers stay null when a value is absent, so readers must check them before
         * unboxing.
         */
        public Integer frequency;
        public Integer startingIndex;
        public Integer gallerySlidesFrequency;
        public AdFrameParams ad;
    }

    public static
    class Analytics implements Serializable {
        public String section;
        public List<String> tags;

    }

    /**
     * AdConfiguration is a non-static inner class, so each instance holds a reference to its
     * enclosing NYPVendorExtensions, which is also Serializable.
     */
    public AdConfiguration riverAdConfiguration;
    public AdConfiguration interstitialConfiguration;
    public AdConfiguration stickyAdConfiguration;

    public
    Analytics analytics;
}
