/*
 * Supplies RankCommentUseCase objects to Dagger, each wrapping a CommentRepository taken from the
 * stored provider when get() runs.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.CommentRepository;

public final class RankCommentUseCase_Factory implements Factory<RankCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public RankCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public RankCommentUseCase get() {
    // Nothing is cached: two calls give two distinct use cases.
    return newInstance(commentRepositoryProvider.get());
  }

  public static RankCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider) {
    // This static helper just calls the public constructor, so both ways of making the factory
    // behave the same.
    return new RankCommentUseCase_Factory(commentRepositoryProvider);
  }

  public static RankCommentUseCase newInstance(CommentRepository commentRepository) {
    return new RankCommentUseCase(commentRepository);
  }
}
