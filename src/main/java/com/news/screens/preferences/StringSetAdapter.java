/*
 * Maps Set<String> preferences to and from SharedPreferences with getStringSet and putStringSet,
 * through one shared stateless instance.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

import java.util.Set;

final class StringSetAdapter implements Preference.Adapter<Set<String>> {
    static final StringSetAdapter instance = new StringSetAdapter();

    @Override
    public Set<String> get(String key, SharedPreferences preferences) {
        // The null default makes a missing key return null rather than an empty set.
        return preferences.getStringSet(key, null);
    }

    @Override
    public void set(String key, Set<String> value, SharedPreferences.Editor editor){
        editor.putStringSet(key, value);
    }
}
