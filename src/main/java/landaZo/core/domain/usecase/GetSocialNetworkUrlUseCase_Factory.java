/*
 * Supplies GetSocialNetworkUrlUseCase objects to Dagger from two providers, one for
 * SharedPreferencesProvider and one for ResourceProvider. Both providers are stored at
 * construction and read on each get(). Their values go to newInstance, which calls the
 * constructor.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.utils.ResourceProvider;

public final class GetSocialNetworkUrlUseCase_Factory implements Factory<GetSocialNetworkUrlUseCase> {
  /**
   * This field holds a Provider wrapping a SharedPreferencesProvider, not the preferences object
   * itself. get() unwraps it once per call.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public GetSocialNetworkUrlUseCase_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetSocialNetworkUrlUseCase get() {
    // Java evaluates arguments left to right, so the preferences provider is asked before the
    // resource provider. This order matches newInstance's parameters.
    return newInstance(sharedPreferencesProvider.get(), resourceProvider.get());
  }

  public static GetSocialNetworkUrlUseCase_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GetSocialNetworkUrlUseCase_Factory(sharedPreferencesProvider, resourceProvider);
  }

  public static GetSocialNetworkUrlUseCase newInstance(SharedPreferencesProvider sharedPreferencesProvider,
      ResourceProvider resourceProvider) {
    return new GetSocialNetworkUrlUseCase(sharedPreferencesProvider, resourceProvider);
  }
}
