/*
 * Static helper that returns the theater subcomponent exposed by a given
 * HasNewsKitTheaterComponent holder.
 */
package com.sylavel.newskit.di;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;

public final class TheaterSubcomponentAccessor {

    public static ScreenKitTheaterSubcomponent extractTheaterSubcomponent(HasNewsKitTheaterComponent hasNewsKitTheaterComponent) {
        return hasNewsKitTheaterComponent.getNewsKitTheaterSubcomponent();
    }
}
