/*
 * Stores enum preferences as the constant's name() string and restores them with Enum.valueOf for
 * the enum class given at construction.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

final class EnumAdapter<T extends Enum<T>> implements Preference.Adapter<T> {
    private final Class<T> enumType;

    EnumAdapter(Class<T> enumType) {
        this.enumType = enumType;
    }

    @Override
    public T get(String key, SharedPreferences preferences) {
        String name = preferences.getString(key, null);
        // A missing key yields null, while a stored name that matches no constant makes valueOf
        // throw IllegalArgumentException.
        return name == null ? null : Enum.valueOf(enumType, name);
    }

    @Override
    public void set(String key, T value, SharedPreferences.Editor editor) {
        editor.putString(key, value.name());
    }
}
