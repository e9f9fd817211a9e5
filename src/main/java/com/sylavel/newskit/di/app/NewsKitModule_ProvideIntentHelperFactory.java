/*
 * Dagger factory for the intent helper. Each get() reads the Application and then the
 * VideoUriTransformer from their providers and passes both to provideIntentHelper, so nothing is
 * cached here and any scoping comes from the providers.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.misc.intent.IntentHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the kit's intent helper from CoreServicesModule.
 */
public final class NewsKitModule_ProvideIntentHelperFactory implements Factory<IntentHelper> {
  private final Provider<Application> contextProvider;
  private final Provider<VideoUriTransformer> videoUriTransformerProvider;

  public NewsKitModule_ProvideIntentHelperFactory(Provider<Application> contextProvider, Provider<VideoUriTransformer> videoUriTransformerProvider) {
    this.contextProvider = contextProvider;
    this.videoUriTransformerProvider = videoUriTransformerProvider;
  }

  @Override
  public IntentHelper get() {
    return provideIntentHelper(contextProvider.get(), videoUriTransformerProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is fetched until get() is called.
   */
  public static NewsKitModule_ProvideIntentHelperFactory create(Provider<Application> contextProvider, Provider<VideoUriTransformer> videoUriTransformerProvider) {
    return new NewsKitModule_ProvideIntentHelperFactory(contextProvider, videoUriTransformerProvider);
  }

  /**
   * Delegates to CoreServicesModule; a null result makes checkNotNullFromProvides throw instead of
   * reaching the injection site.
   */
  public static IntentHelper provideIntentHelper(Application context, VideoUriTransformer videoUriTransformer) {
    return Preconditions.checkNotNullFromProvides(CoreServicesModule.provideIntentHelper(context, videoUriTransformer));
  }
}
