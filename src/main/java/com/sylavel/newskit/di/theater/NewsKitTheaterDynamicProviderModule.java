package com.sylavel.newskit.di.theater;

import com.news.screens.di.app.DynamicProviderModule;

/**
 * Hands on the bindings of the theater's {@link NewsKitTheaterDynamicProvider}.
 */
public class NewsKitTheaterDynamicProviderModule extends DynamicProviderModule<NewsKitTheaterDynamicProvider> {
}
