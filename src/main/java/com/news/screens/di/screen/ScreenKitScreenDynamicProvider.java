package com.news.screens.di.screen;

/**
 * The screen-scoped bindings that a host may replace; the kit itself adds none.
 */
public class ScreenKitScreenDynamicProvider {
  protected ScreenKitScreenDynamicProvider() { }
}
