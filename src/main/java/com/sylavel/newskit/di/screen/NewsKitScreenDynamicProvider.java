package com.sylavel.newskit.di.screen;

import com.news.screens.di.screen.ScreenKitScreenDynamicProvider;

/**
 * The screen-scoped bindings of the kit that a host may replace; the kit adds none of its own.
 */
public class NewsKitScreenDynamicProvider extends ScreenKitScreenDynamicProvider {
  protected NewsKitScreenDynamicProvider() { }
}
