/*
 * Builds HeaderInterceptor objects for Dagger from two stored providers. create only wraps the
 * providers without resolving them. Each get() then resolves both providers and passes them to
 * newInstance, which always constructs a new interceptor. The static newInstance also lets a
 * caller build one directly from dependencies it has already resolved.
 */
package landaZo.core.data.api.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.utils.ResourceProvider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<SharedPreferencesProvider> preferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public HeaderInterceptor_Factory(Provider<SharedPreferencesProvider> preferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Java evaluates arguments left to right, so the preferences provider is resolved before the
    // resource provider on every call.
    return newInstance(preferencesProvider.get(), resourceProvider.get());
  }

  public static HeaderInterceptor_Factory create(
      Provider<SharedPreferencesProvider> preferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new HeaderInterceptor_Factory(preferencesProvider, resourceProvider);
  }

  public static HeaderInterceptor newInstance(SharedPreferencesProvider preferencesProvider,
      ResourceProvider resourceProvider) {
    return new HeaderInterceptor(preferencesProvider, resourceProvider);
  }
}
