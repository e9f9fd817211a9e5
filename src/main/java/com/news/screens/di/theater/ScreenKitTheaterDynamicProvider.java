package com.news.screens.di.theater;

/**
 * The theater-scoped bindings that a host may replace; the kit itself adds none.
 */
public class ScreenKitTheaterDynamicProvider {
  protected ScreenKitTheaterDynamicProvider() { }
}
