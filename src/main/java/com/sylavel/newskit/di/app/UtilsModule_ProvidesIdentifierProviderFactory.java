/*
 * Dagger-style factory for IdentifierProvider that holds a UtilsModule instance and calls its
 * instance method, unlike the other factories here, which call static provider methods. A null
 * result is rejected by checkNotNullFromProvides.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.util.identifier.IdentifierProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesIdentifierProviderFactory implements Factory<IdentifierProvider> {
  /**
   * The module instance is kept and reused for each get(), so any state inside it is shared across
   * calls.
   */
  private final UtilsModule module;

  public UtilsModule_ProvidesIdentifierProviderFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public IdentifierProvider get() {
    return providesIdentifierProvider(module);
  }

  public static UtilsModule_ProvidesIdentifierProviderFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesIdentifierProviderFactory(module);
  }

  public static IdentifierProvider providesIdentifierProvider(UtilsModule instance) {
    // Calls an instance method, so the given module must not be null.
    return Preconditions.checkNotNullFromProvides(instance.providesIdentifierProvider());
  }
}
