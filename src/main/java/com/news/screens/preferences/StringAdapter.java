/*
 * Maps String preferences to and from SharedPreferences through one shared stateless instance, and
 * a missing key reads as null.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

final class StringAdapter implements Preference.Adapter<String> {
    static final StringAdapter instance = new StringAdapter();

    @Override
    public String get(String key, SharedPreferences preferences) {
        return preferences.getString(key, null);
    }

    @Override
    public void set(String key, String value, SharedPreferences.Editor editor){
        editor.putString(key, value);
    }
}
