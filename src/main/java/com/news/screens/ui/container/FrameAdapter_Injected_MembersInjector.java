/*
 * Sets the four services of a FrameAdapter.Injected from providers. injectMembers calls get once
 * on each provider, in the order view holder registry, text scale, colour style helper and app
 * config. It writes each result into the instance through a static method for that field, and each
 * of those methods can also be called on its own.
 */
package com.news.screens.ui.container;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrameAdapter_Injected_MembersInjector implements MembersInjector<FrameAdapter.Injected> {
  /**
   * The FrameViewHolderRegistry provider feeds the instance's field named viewHolderFactory.
   */
  private final Provider<FrameViewHolderRegistry> viewHolderFactoryProvider;
  private final Provider<TextScale> textScaleProvider;
  private final Provider<ColorStyleHelper> colorStyleHelperProvider;
  private final Provider<SKAppConfig> appConfigProvider;

  public FrameAdapter_Injected_MembersInjector(Provider<FrameViewHolderRegistry> viewHolderFactoryProvider, Provider<TextScale> textScaleProvider, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<SKAppConfig> appConfigProvider) {
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
    this.textScaleProvider = textScaleProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<FrameAdapter.Injected> create(Provider<FrameViewHolderRegistry> viewHolderFactoryProvider, Provider<TextScale> textScaleProvider, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<SKAppConfig> appConfigProvider) {
    return new FrameAdapter_Injected_MembersInjector(viewHolderFactoryProvider, textScaleProvider, colorStyleHelperProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(FrameAdapter.Injected instance) {
    // An exception from any get stops the sequence and leaves the later fields unset.
    injectViewHolderFactory(instance, viewHolderFactoryProvider.get());
    injectTextScale(instance, textScaleProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectViewHolderFactory(FrameAdapter.Injected instance, FrameViewHolderRegistry viewHolderFactory) {
    // Each of these methods assigns the field directly with no null check, so a null argument is
    // stored as it is.
    instance.viewHolderFactory = viewHolderFactory;
  }

  public static void injectTextScale(FrameAdapter.Injected instance, TextScale textScale) {
    instance.textScale = textScale;
  }

  public static void injectColorStyleHelper(FrameAdapter.Injected instance, ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }

  public static void injectAppConfig(FrameAdapter.Injected instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
