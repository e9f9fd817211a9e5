/*
 * Assembles CommentRepositoryImpl from a comment remote source, a comment local source and a
 * SharedPreferencesProvider, each reached through a javax.inject Provider. The three providers are
 * fixed at construction. get asks each for a value and passes the results to newInstance in the
 * order remote, local, preferences. Because get runs the constructor every time, whether the
 * preferences object is shared across repositories depends only on how its provider is bound.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.comment.CommentLocalDataSource;
import landaZo.core.data.source.comment.CommentRemoteDataSource;
import landaZo.core.data.source.preferences.SharedPreferencesProvider;

public final class CommentRepositoryImpl_Factory implements Factory<CommentRepositoryImpl> {
  private final Provider<CommentRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CommentLocalDataSource> localDataSourceProvider;

  /**
   * The field name matches the dependency type's name, but it holds a Provider wrapping a
   * SharedPreferencesProvider, not the preferences provider itself.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public CommentRepositoryImpl_Factory(Provider<CommentRemoteDataSource> remoteDataSourceProvider,
      Provider<CommentLocalDataSource> localDataSourceProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CommentRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), sharedPreferencesProvider.get());
  }

  public static CommentRepositoryImpl_Factory create(
      Provider<CommentRemoteDataSource> remoteDataSourceProvider,
      Provider<CommentLocalDataSource> localDataSourceProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new CommentRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, sharedPreferencesProvider);
  }

  public static CommentRepositoryImpl newInstance(CommentRemoteDataSource remoteDataSource,
      CommentLocalDataSource localDataSource, SharedPreferencesProvider sharedPreferencesProvider) {
    return new CommentRepositoryImpl(remoteDataSource, localDataSource, sharedPreferencesProvider);
  }
}
