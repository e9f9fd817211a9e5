package com.news.screens.di.screen;

import com.news.screens.di.app.DynamicProviderModule;

/**
 * Hands on the bindings of the screen's {@link ScreenKitScreenDynamicProvider}.
 */
public class ScreenKitScreenDynamicProviderModule extends DynamicProviderModule<ScreenKitScreenDynamicProvider> {
}
