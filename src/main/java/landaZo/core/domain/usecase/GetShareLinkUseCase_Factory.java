/*
 * Builds GetShareLinkUseCase objects for Dagger from a CommentRepository provider. Each get() call
 * pulls the repository from the stored provider and passes it to newInstance, so every call makes
 * a new use case.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.CommentRepository;

public final class GetShareLinkUseCase_Factory implements Factory<GetShareLinkUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public GetShareLinkUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public GetShareLinkUseCase get() {
    // The repository is fetched on each call. Whether successive use cases share one repository
    // depends on the provider's binding, not on this class.
    return newInstance(commentRepositoryProvider.get());
  }

  public static GetShareLinkUseCase_Factory create(Provider<CommentRepository> commentRepositoryProvider) {
    return new GetShareLinkUseCase_Factory(commentRepositoryProvider);
  }

  public static GetShareLinkUseCase newInstance(CommentRepository commentRepository) {
    return new GetShareLinkUseCase(commentRepository);
  }
}
