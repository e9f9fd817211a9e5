/*
 * Supplies NotificationsDataSourceContract.Local by invoking the module's
 * provideNotificationsLocalDataSource on each get(). The static helper wraps that call in a null
 * check, so a null result raises NullPointerException.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.source.notifications.NotificationsDataSourceContract;

public final class LocalModule_ProvideNotificationLocalDataSourceFactory implements Factory<NotificationsDataSourceContract.Local> {
  private final LocalModule module;

  public LocalModule_ProvideNotificationLocalDataSourceFactory(LocalModule module) {
    this.module = module;
  }

  @Override
  public NotificationsDataSourceContract.Local get() {
    return provideNotificationLocalDataSource(module);
  }

  /**
   * Only stores the module; the provide method is not called until get() runs on the returned
   * factory.
   */
  public static LocalModule_ProvideNotificationLocalDataSourceFactory create(LocalModule module) {
    return new LocalModule_ProvideNotificationLocalDataSourceFactory(module);
  }

  public static NotificationsDataSourceContract.Local provideNotificationLocalDataSource(
      LocalModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationsLocalDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
