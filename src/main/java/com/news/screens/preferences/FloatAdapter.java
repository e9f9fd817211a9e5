/*
 * Maps Float preferences to and from SharedPreferences through one shared stateless instance.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

final class FloatAdapter implements Preference.Adapter<Float> {
    static final FloatAdapter instance = new FloatAdapter();

    @Override
    public Float get(String key, SharedPreferences preferences) {
        // Without this check a missing key would read as 0f, the same as a stored zero, so an
        // absent key returns null instead.
        if(preferences.contains(key)){
            return preferences.getFloat(key, 0);
        }
        return null;
    }

    @Override
    public void set(String key, Float value, SharedPreferences.Editor editor){
        editor.putFloat(key, value);
    }
}
