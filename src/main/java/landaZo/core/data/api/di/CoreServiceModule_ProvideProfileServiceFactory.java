/*
 * Supplies a ProfileService by passing the Retrofit resolved in get() to
 * CoreServiceModule.profileService, then returning the result only if it is non-null.
 */
package landaZo.core.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import landaZo.core.data.api.service.ProfileService;

public final class CoreServiceModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideProfileServiceFactory(CoreServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    return provideProfileService(module, retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor: it only stores the module and provider and resolves nothing.
   */
  public static CoreServiceModule_ProvideProfileServiceFactory create(CoreServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideProfileServiceFactory(module, retrofitProvider);
  }

  public static ProfileService provideProfileService(CoreServiceModule instance, Retrofit retrofit) {
    // A null from profileService throws NullPointerException with this message, and each call
    // reaches the module anew.
    return Preconditions.checkNotNull(instance.profileService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
