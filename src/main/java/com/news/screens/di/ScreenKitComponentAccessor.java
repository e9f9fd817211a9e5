package com.news.screens.di;

import android.content.Context;

import com.news.screens.di.app.ScreenKitComponent;

/**
 * Reaches the kit's component from any context of an app whose Application implements
 * {@link HasScreenKitComponent}.
 */
public final class ScreenKitComponentAccessor {
    private ScreenKitComponentAccessor() { }

    public static ScreenKitComponent extractScreenKitComponent(Context context) {
        return ((HasScreenKitComponent) context.getApplicationContext()).getScreenKitComponent();
    }
}
