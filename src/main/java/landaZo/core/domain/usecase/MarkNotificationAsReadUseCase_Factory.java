/*
 * Supplies MarkNotificationAsReadUseCase objects to Dagger, each built with a
 * NotificationsRepository drawn from the stored provider at get() time.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.NotificationsRepository;

public final class MarkNotificationAsReadUseCase_Factory implements Factory<MarkNotificationAsReadUseCase> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public MarkNotificationAsReadUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    // Only the provider is kept here; the repository itself is not resolved until get() runs.
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public MarkNotificationAsReadUseCase get() {
    return newInstance(notificationsRepositoryProvider.get());
  }

  public static MarkNotificationAsReadUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new MarkNotificationAsReadUseCase_Factory(notificationsRepositoryProvider);
  }

  public static MarkNotificationAsReadUseCase newInstance(
      NotificationsRepository notificationsRepository) {
    // This static entry skips providers entirely, so callers must already hold the repository.
    return new MarkNotificationAsReadUseCase(notificationsRepository);
  }
}
