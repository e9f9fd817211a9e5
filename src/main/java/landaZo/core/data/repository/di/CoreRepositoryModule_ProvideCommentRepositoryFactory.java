/*
 * Provides CommentRepository by asking implProvider for a CommentRepositoryImpl on each get() and
 * passing it to CoreRepositoryModule.provideCommentRepository. The factory holds no other state
 * than the module and the provider. The static create and provideNonNull let it be built or used
 * without the constructor.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepositoryImpl;
import landaZo.core.domain.repository.CommentRepository;

public final class CoreRepositoryModule_ProvideCommentRepositoryFactory implements Factory<CommentRepository> {
  private final CoreRepositoryModule module;

  private final Provider<CommentRepositoryImpl> implProvider;

  public CoreRepositoryModule_ProvideCommentRepositoryFactory(CoreRepositoryModule module,
      Provider<CommentRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CommentRepository get() {
    // A new lookup happens on each call, so this factory caches nothing itself.
    return provideNonNull(module, implProvider.get());
  }

  public static CoreRepositoryModule_ProvideCommentRepositoryFactory create(
      CoreRepositoryModule module, Provider<CommentRepositoryImpl> implProvider) {
    return new CoreRepositoryModule_ProvideCommentRepositoryFactory(module, implProvider);
  }

  public static CommentRepository provideNonNull(CoreRepositoryModule instance,
      CommentRepositoryImpl impl) {
    // Throws a NullPointerException instead of returning null when provideCommentRepository gives
    // no repository.
    return Preconditions.checkNotNull(instance.provideCommentRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
