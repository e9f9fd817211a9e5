/*
 * Provides NotificationsRepository by passing a NotificationsRepositoryImpl from implProvider to
 * CoreRepositoryModule.provideNotificationsRepository. get() runs that chain on each call through
 * provideNonNull. create is the static way to build the factory from the module and the provider.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.NotificationsRepositoryImpl;
import landaZo.core.domain.repository.NotificationsRepository;

public final class CoreRepositoryModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final CoreRepositoryModule module;

  private final Provider<NotificationsRepositoryImpl> implProvider;

  public CoreRepositoryModule_ProvideNotificationsRepositoryFactory(CoreRepositoryModule module,
      Provider<NotificationsRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Each call resolves the implementation again, so any reuse of instances depends on
    // implProvider and the module.
    return provideNonNull(module, implProvider.get());
  }

  public static CoreRepositoryModule_ProvideNotificationsRepositoryFactory create(
      CoreRepositoryModule module, Provider<NotificationsRepositoryImpl> implProvider) {
    return new CoreRepositoryModule_ProvideNotificationsRepositoryFactory(module, implProvider);
  }

  public static NotificationsRepository provideNonNull(CoreRepositoryModule instance,
      NotificationsRepositoryImpl impl) {
    // The module's result passes a null check here. A null becomes a NullPointerException with
    // this message rather than an injected null.
    return Preconditions.checkNotNull(instance.provideNotificationsRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
