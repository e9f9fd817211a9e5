/*
 * Maps Integer preferences to and from SharedPreferences through one shared stateless instance.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

final class IntegerAdapter implements Preference.Adapter<Integer> {
    static final IntegerAdapter instance = new IntegerAdapter();

    @Override
    public Integer get(String key, SharedPreferences preferences) {
        // Without this check a missing key would read as 0, the same as a stored zero, so an
        // absent key returns null instead.
        if(preferences.contains(key)){
            return preferences.getInt(key, 0);
        }
        return null;
    }

    @Override
    public void set(String key, Integer integer, SharedPreferences.Editor editor){
        editor.putInt(key, integer);
    }
}
