/*
 * Builds AbTestGroupRepositoryImpl objects for Dagger's dependency graph from a remote and a local
 * AB-test group contract. The factory keeps two providers, and get resolves both and hands them to
 * newInstance, which runs the repository constructor. create wraps the providers, and newInstance
 * lets callers that already hold both dependencies skip the providers.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.ads.AbTestGroupContract;
import landaZo.core.data.source.ads.AbTestGroupContract;

public final class AbTestGroupRepositoryImpl_Factory implements Factory<AbTestGroupRepositoryImpl> {
  private final Provider<AbTestGroupContract.Remote> remoteProvider;

  private final Provider<AbTestGroupContract.Local> localProvider;

  public AbTestGroupRepositoryImpl_Factory(Provider<AbTestGroupContract.Remote> remoteProvider,
      Provider<AbTestGroupContract.Local> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public AbTestGroupRepositoryImpl get() {
    // Remote is resolved before local because Java evaluates arguments left to right, and each
    // call yields a new repository.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static AbTestGroupRepositoryImpl_Factory create(
      Provider<AbTestGroupContract.Remote> remoteProvider,
      Provider<AbTestGroupContract.Local> localProvider) {
    return new AbTestGroupRepositoryImpl_Factory(remoteProvider, localProvider);
  }

  public static AbTestGroupRepositoryImpl newInstance(AbTestGroupContract.Remote remote,
      AbTestGroupContract.Local local) {
    return new AbTestGroupRepositoryImpl(remote, local);
  }
}
