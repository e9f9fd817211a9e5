/*
 * Builds NYPWorkerFactoryImpl objects with their worker providers filled in: get creates an
 * instance through newInstance, then passes it the set currently supplied by the provider via
 * WorkerFactoryImpl_MembersInjector.injectProviders.
 */
package com.wellarex.nypost.download;

import com.sylavel.newskit.downloads.provider.WorkerProvider;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl_MembersInjector;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class NYPWorkerFactoryImpl_Factory implements Factory<NYPWorkerFactoryImpl> {
  private final Provider<Set<WorkerProvider>> workerProvidersProvider;

  public NYPWorkerFactoryImpl_Factory(Provider<Set<WorkerProvider>> workerProvidersProvider) {
    this.workerProvidersProvider = workerProvidersProvider;
  }

  @Override
  public NYPWorkerFactoryImpl get() {
    // Each call builds a new object and queries the provider again, so whether two instances share
    // one set depends on that provider.
    NYPWorkerFactoryImpl instance = newInstance();
    WorkerFactoryImpl_MembersInjector.injectProviders(instance, workerProvidersProvider.get());
    return instance;
  }

  public static NYPWorkerFactoryImpl_Factory create(
      Provider<Set<WorkerProvider>> workerProvidersProvider) {
    return new NYPWorkerFactoryImpl_Factory(workerProvidersProvider);
  }

  public static NYPWorkerFactoryImpl newInstance() {
    return new NYPWorkerFactoryImpl();
  }
}
