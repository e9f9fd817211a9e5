/*
 * Fills the three video helper fields of NYPInlineArticleFrame.Injected. Each provider is stored
 * at construction, and injectMembers gets one value from each provider and passes it to a static
 * setter, in the order model transform, loader, intent helper. The static setters write
 * package-private fields directly, so they can also be called alone with a chosen instance. Each
 * field name differs from its parameter name, for example modelTransform is written to
 * brightcoveModelTransform.
 */
package com.wellarex.nypost.frames;

import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper;
import com.sylavel.newskit.brightcove.api.BrightcoveLoader;
import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NYPInlineArticleFrame_Injected_MembersInjector implements MembersInjector<NYPInlineArticleFrame.Injected> {
  private final Provider<BrightcoveModelTransform> modelTransformProvider;
  private final Provider<BrightcoveLoader> loaderProvider;
  private final Provider<BrightcoveIntentHelper> intentHelperProvider;

  public NYPInlineArticleFrame_Injected_MembersInjector(
      Provider<BrightcoveModelTransform> modelTransformProvider,
      Provider<BrightcoveLoader> loaderProvider,
      Provider<BrightcoveIntentHelper> intentHelperProvider) {
    this.modelTransformProvider = modelTransformProvider;
    this.loaderProvider = loaderProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public void injectMembers(NYPInlineArticleFrame.Injected instance) {
    // One get per provider per call, so a second injectMembers on the same instance replaces all
    // three fields with whatever the providers return then.
    injectModelTransform(instance, modelTransformProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  public static void injectModelTransform(
      NYPInlineArticleFrame.Injected instance, BrightcoveModelTransform modelTransform) {
    instance.brightcoveModelTransform = modelTransform;
  }

  public static void injectLoader(NYPInlineArticleFrame.Injected instance,
      BrightcoveLoader loader) {
    instance.brightcoveLoader = loader;
  }

  public static void injectIntentHelper(NYPInlineArticleFrame.Injected instance,
      BrightcoveIntentHelper intentHelper) {
    instance.brightcoveIntentHelper = intentHelper;
  }
}
