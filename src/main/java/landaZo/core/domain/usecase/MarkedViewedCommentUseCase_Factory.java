/*
 * Builds MarkedViewedCommentUseCase objects for Dagger from a CommentRepository provider. get()
 * resolves the repository and delegates construction to newInstance.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.CommentRepository;

public final class MarkedViewedCommentUseCase_Factory implements Factory<MarkedViewedCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public MarkedViewedCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public MarkedViewedCommentUseCase get() {
    // The share link, rank, report and realtime factories in this package take the same
    // CommentRepository provider type. They share one repository only if its binding returns a
    // single instance.
    return newInstance(commentRepositoryProvider.get());
  }

  public static MarkedViewedCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider) {
    return new MarkedViewedCommentUseCase_Factory(commentRepositoryProvider);
  }

  public static MarkedViewedCommentUseCase newInstance(CommentRepository commentRepository) {
    return new MarkedViewedCommentUseCase(commentRepository);
  }
}
