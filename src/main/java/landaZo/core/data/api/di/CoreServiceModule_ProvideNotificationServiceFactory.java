/*
 * Supplies a NotificationsService by handing the provider's Retrofit to
 * CoreServiceModule.notificationsService. get() resolves Retrofit, then the static
 * provideNotificationService calls the module and rejects a null result.
 */
package landaZo.core.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import landaZo.core.data.api.service.NotificationsService;

public final class CoreServiceModule_ProvideNotificationServiceFactory implements Factory<NotificationsService> {
  private final CoreServiceModule module;

  /**
   * Queried on every get(); this factory caches neither the Retrofit nor the service.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideNotificationServiceFactory(CoreServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsService get() {
    return provideNotificationService(module, retrofitProvider.get());
  }

  public static CoreServiceModule_ProvideNotificationServiceFactory create(
      CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideNotificationServiceFactory(module, retrofitProvider);
  }

  public static NotificationsService provideNotificationService(CoreServiceModule instance,
      Retrofit retrofit) {
    // A null service triggers a NullPointerException with this message instead of a return.
    return Preconditions.checkNotNull(instance.notificationsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
