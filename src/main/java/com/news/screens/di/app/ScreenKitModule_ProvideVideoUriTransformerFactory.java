/*
 * Stateless Dagger factory for VideoUriTransformer: all callers of create share one factory
 * instance, and each get builds a new transformer through ScreenKitFactories.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.VideoUriTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** See {@link ScreenKitFactories#createVideoUriTransformer()}. */
public final class ScreenKitModule_ProvideVideoUriTransformerFactory implements Factory<VideoUriTransformer> {
  /**
   * The holder class is initialized only when create first touches it, and JVM class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ScreenKitModule_ProvideVideoUriTransformerFactory INSTANCE =
        new ScreenKitModule_ProvideVideoUriTransformerFactory();
  }

  public static ScreenKitModule_ProvideVideoUriTransformerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoUriTransformer provideVideoUriTransformer() {
    return Preconditions.checkNotNullFromProvides(ScreenKitFactories.createVideoUriTransformer());
  }

  @Override
  public VideoUriTransformer get() {
    return provideVideoUriTransformer();
  }
}
