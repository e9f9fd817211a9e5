package com.news.screens.di.theater;

import com.news.screens.di.app.DynamicProviderModule;

/**
 * Hands on the bindings of the theater's {@link ScreenKitTheaterDynamicProvider}.
 */
public class ScreenKitTheaterDynamicProviderModule extends DynamicProviderModule<ScreenKitTheaterDynamicProvider> {
}
