/*
 * Resolves NotificationsDataSourceContract.Remote on demand. get() obtains the concrete impl from
 * implProvider, the stored CoreRemoteModule maps it to the Remote interface, and the result is
 * null-checked. Because both collaborators are fixed at construction and no output is kept, every
 * request constructs or fetches the impl again through the provider. The static proxy exposes the
 * module step and check alone, for code holding an impl already.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.NotificationsRemoteDataSourceImpl;
import landaZo.core.data.source.notifications.NotificationsDataSourceContract;

/**
 * Binds NotificationsDataSourceContract.Remote by passing NotificationsRemoteDataSourceImpl
 * through CoreRemoteModule.provideNotificationsRemoteDataSource.
 */
public final class CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory implements Factory<NotificationsDataSourceContract.Remote> {
  private final CoreRemoteModule module;

  private final Provider<NotificationsRemoteDataSourceImpl> implProvider;

  public CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<NotificationsRemoteDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NotificationsDataSourceContract.Remote get() {
    // The impl comes first, then the module method, so the module never runs without a resolved
    // dependency and any exception from the provider surfaces here unchanged.
    return proxyProvideNotificationsRemoteDataSource(module, implProvider.get());
  }

  public static CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<NotificationsRemoteDataSourceImpl> implProvider) {
    return new CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory(module, implProvider);
  }

  public static NotificationsDataSourceContract.Remote proxyProvideNotificationsRemoteDataSource(
      CoreRemoteModule instance, NotificationsRemoteDataSourceImpl impl) {
    // If the module hands back null, this raises NullPointerException with the shown message. The
    // Remote binding therefore stays non-null for every consumer.
    return Preconditions.checkNotNull(instance.provideNotificationsRemoteDataSource(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
