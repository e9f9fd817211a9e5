/*
 * Produces a CreateOrReplyCommentUseCase wired to a CommentRepository and a
 * SharedPreferencesProvider, taking both from providers only when get() is called.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.domain.repository.CommentRepository;

/**
 * Keeps no built instance, so each get() constructs a fresh use case. The repository and
 * preferences objects are whatever their providers return, shared or not.
 */
public final class CreateOrReplyCommentUseCase_Factory implements Factory<CreateOrReplyCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public CreateOrReplyCommentUseCase_Factory(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CreateOrReplyCommentUseCase get() {
    return newInstance(commentRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static CreateOrReplyCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new CreateOrReplyCommentUseCase_Factory(commentRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static, so code that already holds both objects can build the use case without a factory.
   * get() also goes through it.
   */
  public static CreateOrReplyCommentUseCase newInstance(CommentRepository commentRepository,
      SharedPreferencesProvider sharedPreferencesProvider) {
    return new CreateOrReplyCommentUseCase(commentRepository, sharedPreferencesProvider);
  }
}
