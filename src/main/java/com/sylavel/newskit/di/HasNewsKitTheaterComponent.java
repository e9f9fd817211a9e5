package com.sylavel.newskit.di;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;

/**
 * A theater activity whose subcomponent is the kit's.
 */
public interface HasNewsKitTheaterComponent {

    ScreenKitTheaterSubcomponent getTheaterSubcomponent();

    /**
     * The theater subcomponent as the kit's; throws ClassCastException when it is not one.
     */
    default NewsKitTheaterSubcomponent getNewsKitTheaterSubcomponent() {
        return (NewsKitTheaterSubcomponent) getTheaterSubcomponent();
    }
}
