/*
 * Supplies ConversationRepositoryImpl for Dagger from a single conversation remote data source,
 * with no local store or other collaborator. The provider is stored at construction, resolved in
 * get on each call and passed to newInstance, which invokes the repository constructor.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.conversation.ConversationRemoteDataSource;

public final class ConversationRepositoryImpl_Factory implements Factory<ConversationRepositoryImpl> {
  private final Provider<ConversationRemoteDataSource> remoteDataSourceProvider;

  public ConversationRepositoryImpl_Factory(
      Provider<ConversationRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ConversationRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ConversationRepositoryImpl_Factory create(
      Provider<ConversationRemoteDataSource> remoteDataSourceProvider) {
    return new ConversationRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static ConversationRepositoryImpl newInstance(
      ConversationRemoteDataSource remoteDataSource) {
    // Returns a distinct object on every call, and nothing is cached.
    return new ConversationRepositoryImpl(remoteDataSource);
  }
}
