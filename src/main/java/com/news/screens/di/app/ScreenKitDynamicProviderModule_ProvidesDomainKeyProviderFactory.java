/*
 * Makes the module's DomainKeyProvider available as a Dagger Factory, forwarding every get() to
 * providesDomainKeyProvider and checking the result for null.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Being a Factory, and therefore a Provider, lets other factories hold it and resolve the
 * DomainKeyProvider only when they need it.
 */
public final class ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory implements Factory<DomainKeyProvider> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DomainKeyProvider get() {
    return providesDomainKeyProvider(module);
  }

  /**
   * Same as calling the constructor; the module argument is not checked for null at this point.
   */
  public static ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory(module);
  }

  public static DomainKeyProvider providesDomainKeyProvider(ScreenKitDynamicProviderModule instance) {
    // A null return triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDomainKeyProvider());
  }
}
