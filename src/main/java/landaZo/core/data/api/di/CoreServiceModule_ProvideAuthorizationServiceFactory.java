/*
 * Supplies an AuthorizationService built from Retrofit through
 * CoreServiceModule.authorizationService. The Retrofit instance is fetched lazily in get() rather
 * than at construction, and the result passes a non-null check in the static
 * provideAuthorizationService before it is returned.
 */
package landaZo.core.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import landaZo.core.data.api.service.AuthorizationService;

public final class CoreServiceModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideAuthorizationServiceFactory(CoreServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizationService get() {
    return provideAuthorizationService(module, retrofitProvider.get());
  }

  public static CoreServiceModule_ProvideAuthorizationServiceFactory create(CoreServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideAuthorizationServiceFactory(module, retrofitProvider);
  }

  public static AuthorizationService provideAuthorizationService(CoreServiceModule instance,
      Retrofit retrofit) {
    // A module method that returns null makes this line throw NullPointerException with the given
    // message, so no null reaches the code asking for the service.
    return Preconditions.checkNotNull(instance.authorizationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
