/*
 * Loads typefaces from the fonts folder of the app's assets and keeps up to 16 of them in an LRU
 * cache keyed by font name. On a miss it tries fonts/<name>.ttf first and then fonts/<name>.otf.
 * Each successful load is cached and each failure is logged, and null is returned when both loads
 * fail.
 */
package com.news.screens.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import java.util.Locale;

import timber.log.Timber;

public class TypefaceCache {

    private final LruCache<String, Typeface> cache = new LruCache<>(16);

    public Typeface getTypeface(@NonNull Context context, @NonNull String fontName) {

        Typeface cachedFace = cache.get(fontName);
        if (cachedFace != null) {
            return cachedFace;
        }

        Typeface face = null;

        try {
            face = Typeface.createFromAsset(
                    context.getAssets(), String.format(Locale.getDefault(), "fonts/%s.ttf", fontName));
            cache.put(fontName, face);
        } catch (RuntimeException e) {
            Timber.d("Error loading font: %s", e.getMessage());
        }

        if (face != null) {
            return face;
        }

        try {
            face = Typeface.createFromAsset(
                    context.getAssets(), String.format(Locale.getDefault(), "fonts/%s.otf", fontName));
            cache.put(fontName, face);
        } catch (RuntimeException e) {
            Timber.d("Error loading font: %s", e.getMessage());
        }

        // A name that fails both loads is not cached, so every later call for it retries both
        // files.
        return face;
    }
}
