/*
 * Binds CommentLocalDataSource by obtaining a ConversationCache from its provider and passing it
 * to the module's provideCommentLocalDataSource. The cache binding must therefore be resolvable
 * whenever get() runs. A null from the module is turned into a NullPointerException.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.service.ConversationCache;
import landaZo.core.data.source.comment.CommentLocalDataSource;

public final class LocalModule_ProvideConversationLocalDataSourceFactory implements Factory<CommentLocalDataSource> {
  private final LocalModule module;

  /**
   * Supplies the cache that the comment data source is built from; it is fetched once per get()
   * call.
   */
  private final Provider<ConversationCache> cacheProvider;

  public LocalModule_ProvideConversationLocalDataSourceFactory(LocalModule module,
      Provider<ConversationCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CommentLocalDataSource get() {
    return provideConversationLocalDataSource(module, cacheProvider.get());
  }

  public static LocalModule_ProvideConversationLocalDataSourceFactory create(LocalModule module,
      Provider<ConversationCache> cacheProvider) {
    return new LocalModule_ProvideConversationLocalDataSourceFactory(module, cacheProvider);
  }

  public static CommentLocalDataSource provideConversationLocalDataSource(LocalModule instance,
      ConversationCache cache) {
    // A null from the module fails here with the message below instead of reaching the injected
    // class.
    return Preconditions.checkNotNull(instance.provideCommentLocalDataSource(cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
