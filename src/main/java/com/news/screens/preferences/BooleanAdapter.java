/*
 * Maps Boolean preferences to and from SharedPreferences through one shared stateless instance.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

final class BooleanAdapter implements Preference.Adapter<Boolean> {
    static final BooleanAdapter instance = new BooleanAdapter();

    @Override
    public Boolean get(String key, SharedPreferences preferences) {
        // The contains check returns null for an absent key, because getBoolean alone would return
        // false both for that and for a stored false.
        if(preferences.contains(key)){
            return preferences.getBoolean(key, false);
        }
        return null;
    }

    @Override
    public void set(String key, Boolean value, SharedPreferences.Editor editor){
        editor.putBoolean(key, value);
    }
}
