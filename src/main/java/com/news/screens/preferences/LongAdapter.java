/*
 * Maps Long preferences to and from SharedPreferences through one shared stateless instance.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

final class LongAdapter implements Preference.Adapter<Long> {
    static final LongAdapter instance = new LongAdapter();

    @Override
    public Long get(String key, SharedPreferences preferences) {
        // Without this check a missing key would read as 0L, the same as a stored zero, so an
        // absent key returns null instead.
        if(preferences.contains(key)){
            return preferences.getLong(key, 0);
        }
        return null;
    }

    @Override
    public void set(String key, Long value, SharedPreferences.Editor editor){
        editor.putLong(key, value);
    }
}
