/*
 * Fills the app config, event bus and typeface helper fields of a SettingsActivity. Each
 * injectMembers call asks every stored provider for one value and passes it to the matching static
 * setter, and each setter only assigns one package-private field. SettingsActivity uses eventBus
 * and typefaceUtil during onCreate and appConfig when preparing its menu, so injection has to
 * finish before those run.
 */
package com.wellarex.nypost.ui.settings;

import com.news.screens.events.EventBus;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<NKAppConfig> appConfigProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<TypefaceUtil> typefaceUtilProvider;

  public SettingsActivity_MembersInjector(
      Provider<NKAppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TypefaceUtil> typefaceUtilProvider) {
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  public static void injectAppConfig(SettingsActivity instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectEventBus(SettingsActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTypefaceUtil(SettingsActivity instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
