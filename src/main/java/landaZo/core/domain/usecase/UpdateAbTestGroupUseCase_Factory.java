/*
 * Builds UpdateAbTestGroupUseCase around an AbTestGroupsRepository. get() resolves the repository
 * from its Provider and hands construction to newInstance, which also accepts a repository
 * directly.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AbTestGroupsRepository;

public final class UpdateAbTestGroupUseCase_Factory implements Factory<UpdateAbTestGroupUseCase> {
  private final Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider;

  public UpdateAbTestGroupUseCase_Factory(
      Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider) {
    this.abTestGroupsRepositoryProvider = abTestGroupsRepositoryProvider;
  }

  @Override
  public UpdateAbTestGroupUseCase get() {
    // A new UpdateAbTestGroupUseCase is constructed on every call. Whether the repository is
    // shared across them depends only on its Provider.
    return newInstance(abTestGroupsRepositoryProvider.get());
  }

  public static UpdateAbTestGroupUseCase_Factory create(
      Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider) {
    return new UpdateAbTestGroupUseCase_Factory(abTestGroupsRepositoryProvider);
  }

  public static UpdateAbTestGroupUseCase newInstance(
      AbTestGroupsRepository abTestGroupsRepository) {
    return new UpdateAbTestGroupUseCase(abTestGroupsRepository);
  }
}
