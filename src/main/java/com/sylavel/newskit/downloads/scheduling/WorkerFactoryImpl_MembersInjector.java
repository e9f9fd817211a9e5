/*
 * Dagger members injector that sets the providers field of WorkerFactoryImpl to the set of
 * WorkerProvider bindings; the set is read from its provider on each injectMembers call.
 */
package com.sylavel.newskit.downloads.scheduling;

import com.sylavel.newskit.downloads.provider.WorkerProvider;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

/**
 * Dagger members injector for WorkerFactoryImpl: assigns its @Inject fields.
 */
public final class WorkerFactoryImpl_MembersInjector implements MembersInjector<WorkerFactoryImpl> {
  private final Provider<Set<WorkerProvider>> providersProvider;

  public WorkerFactoryImpl_MembersInjector(Provider<Set<WorkerProvider>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  public static MembersInjector<WorkerFactoryImpl> create(Provider<Set<WorkerProvider>> providersProvider) {
    return new WorkerFactoryImpl_MembersInjector(providersProvider);
  }

  @Override
  public void injectMembers(WorkerFactoryImpl instance) {
    injectProviders(instance, providersProvider.get());
  }

  /**
   * Writes the field directly, so providers in WorkerFactoryImpl must be non-private, and each
   * call overwrites it.
   */
  public static void injectProviders(WorkerFactoryImpl instance, Set<WorkerProvider> providers) {
    instance.providers = providers;
  }
}
