/*
 * Supplies an AdService from ServiceModule rather than CoreServiceModule, using a Retrofit
 * resolved from its provider each time get() runs and passed to adService.
 */
package landaZo.core.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import landaZo.core.data.api.service.AdService;

public final class ServiceModule_ProvideAdServiceFactory implements Factory<AdService> {
  private final ServiceModule module;

  /**
   * Not read at construction; the lookup happens on each get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideAdServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdService get() {
    return provideAdService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideAdServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideAdServiceFactory(module, retrofitProvider);
  }

  public static AdService provideAdService(ServiceModule instance, Retrofit retrofit) {
    // A null from adService throws NullPointerException with this message, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(instance.adService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
