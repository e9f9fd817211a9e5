/*
 * Supplies SendErrorEventUseCase objects to Dagger, each wrapping an AnalyticsRepository drawn
 * from the stored provider at get() time.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AnalyticsRepository;

public final class SendErrorEventUseCase_Factory implements Factory<SendErrorEventUseCase> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public SendErrorEventUseCase_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SendErrorEventUseCase get() {
    // Nothing is cached; each call yields a new use case.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static SendErrorEventUseCase_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new SendErrorEventUseCase_Factory(analyticsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold an AnalyticsRepository and need no provider.
   */
  public static SendErrorEventUseCase newInstance(AnalyticsRepository analyticsRepository) {
    return new SendErrorEventUseCase(analyticsRepository);
  }
}
