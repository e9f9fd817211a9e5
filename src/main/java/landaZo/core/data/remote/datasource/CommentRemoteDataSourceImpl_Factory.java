/*
 * Yields CommentRemoteDataSourceImpl objects for Dagger by combining a lazily fetched
 * CommentService with the impl constructor. This class holds no state other than the provider.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.CommentService;

public final class CommentRemoteDataSourceImpl_Factory implements Factory<CommentRemoteDataSourceImpl> {
  private final Provider<CommentService> serviceProvider;

  public CommentRemoteDataSourceImpl_Factory(Provider<CommentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommentRemoteDataSourceImpl get() {
    // A new impl is built per call. Whether the underlying CommentService is shared depends on how
    // the provider passed in is scoped.
    return newInstance(serviceProvider.get());
  }

  public static CommentRemoteDataSourceImpl_Factory create(
      Provider<CommentService> serviceProvider) {
    return new CommentRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Constructor shortcut for code that already has the service.
   */
  public static CommentRemoteDataSourceImpl newInstance(CommentService service) {
    return new CommentRemoteDataSourceImpl(service);
  }
}
