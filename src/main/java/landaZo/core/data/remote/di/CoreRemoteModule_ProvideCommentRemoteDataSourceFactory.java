/*
 * Binds CommentRemoteDataSource by routing CommentRemoteDataSourceImpl through the module. On each
 * get(), implProvider supplies the concrete object,
 * CoreRemoteModule.provideCommentRemoteDataSource maps it to the interface, and the result is
 * checked for null. Only the module and the provider are stored. The static proxy repeats the last
 * two steps for a caller-supplied impl.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.CommentRemoteDataSourceImpl;
import landaZo.core.data.source.comment.CommentRemoteDataSource;

public final class CoreRemoteModule_ProvideCommentRemoteDataSourceFactory implements Factory<CommentRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<CommentRemoteDataSourceImpl> implProvider;

  public CoreRemoteModule_ProvideCommentRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<CommentRemoteDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CommentRemoteDataSource get() {
    // The impl is resolved on every call, so whether the same object comes back depends on
    // implProvider, not on this class.
    return proxyProvideCommentRemoteDataSource(module, implProvider.get());
  }

  public static CoreRemoteModule_ProvideCommentRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<CommentRemoteDataSourceImpl> implProvider) {
    return new CoreRemoteModule_ProvideCommentRemoteDataSourceFactory(module, implProvider);
  }

  public static CommentRemoteDataSource proxyProvideCommentRemoteDataSource(
      CoreRemoteModule instance, CommentRemoteDataSourceImpl impl) {
    // A null from the module aborts with NullPointerException carrying the shown message, so no
    // null binding is produced.
    return Preconditions.checkNotNull(instance.provideCommentRemoteDataSource(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
