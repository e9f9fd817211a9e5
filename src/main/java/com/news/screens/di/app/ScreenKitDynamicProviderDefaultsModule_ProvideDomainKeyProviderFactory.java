/*
 * Gives Dagger a DomainKeyProvider from ScreenKitDependencies.createDomainKeyProvider, which takes
 * no inputs. The factory is stateless, so create() returns a single shared object held in
 * InstanceHolder.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory implements Factory<DomainKeyProvider> {
  @Override
  public DomainKeyProvider get() {
    return provideDomainKeyProvider();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainKeyProvider provideDomainKeyProvider() {
    // checkNotNullFromProvides throws NullPointerException if the created provider is null.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createDomainKeyProvider());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory();
  }
}
