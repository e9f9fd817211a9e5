/*
 * Builds TypingCommentUseCase from a CommentRepository and a SharedPreferencesProvider. get()
 * resolves both stored Providers, the comment repository first, and forwards them to newInstance.
 * The static create method and the public constructor are interchangeable ways to build this
 * factory.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.domain.repository.CommentRepository;

public final class TypingCommentUseCase_Factory implements Factory<TypingCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * This field holds a Provider of SharedPreferencesProvider, not the preferences provider itself;
   * get() unwraps it.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public TypingCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TypingCommentUseCase get() {
    return newInstance(commentRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static TypingCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new TypingCommentUseCase_Factory(commentRepositoryProvider, sharedPreferencesProvider);
  }

  public static TypingCommentUseCase newInstance(CommentRepository commentRepository,
      SharedPreferencesProvider sharedPreferencesProvider) {
    // The parameter order matches the TypingCommentUseCase constructor: repository first,
    // preferences second.
    return new TypingCommentUseCase(commentRepository, sharedPreferencesProvider);
  }
}
