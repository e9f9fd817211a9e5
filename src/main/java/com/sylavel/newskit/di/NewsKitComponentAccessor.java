/*
 * Static helper that returns the ScreenKitComponent held by a given HasNewsKitComponent.
 */
package com.sylavel.newskit.di;

import com.news.screens.di.app.ScreenKitComponent;

public final class NewsKitComponentAccessor {

    public static ScreenKitComponent extractNewsKitComponent(HasNewsKitComponent hasNewsKitComponent) {
        return hasNewsKitComponent.getNewsKitComponent();
    }
}
