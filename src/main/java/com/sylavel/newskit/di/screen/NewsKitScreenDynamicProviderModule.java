package com.sylavel.newskit.di.screen;

import com.news.screens.di.app.DynamicProviderModule;

/**
 * Hands on the bindings of the screen's {@link NewsKitScreenDynamicProvider}.
 */
public class NewsKitScreenDynamicProviderModule extends DynamicProviderModule<NewsKitScreenDynamicProvider> {
}
