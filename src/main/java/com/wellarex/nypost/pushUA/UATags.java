package com.wellarex.nypost.pushUA;

import android.util.Pair;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Collection of Urban Airship Tags.
 */
public
class UATags {

    /**
     * Returns the available tags, keyed by tag, in insertion order.
     */
    public static HashMap<String, Pair<String, String>> createTagMap() {
        // Always empty, so callers get no tags; a LinkedHashMap keeps insertion order for entries
        // callers add.
        return new LinkedHashMap<>();
    }

}
