package com.news.screens.di;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;

/**
 * Implemented by the theater activity that holds a theater subcomponent.
 */
public interface HasScreenKitTheaterComponent {
    ScreenKitTheaterSubcomponent getTheaterSubcomponent();
}
