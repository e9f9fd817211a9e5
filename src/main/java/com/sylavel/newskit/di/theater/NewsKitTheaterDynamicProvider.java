package com.sylavel.newskit.di.theater;

import com.news.screens.di.theater.ScreenKitTheaterDynamicProvider;

/**
 * The theater-scoped bindings of the kit that a host may replace; the kit adds none of its own.
 */
public class NewsKitTheaterDynamicProvider extends ScreenKitTheaterDynamicProvider {
  protected NewsKitTheaterDynamicProvider() { }
}
