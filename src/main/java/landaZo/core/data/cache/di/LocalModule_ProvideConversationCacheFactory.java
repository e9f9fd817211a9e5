/*
 * Supplies ConversationCache from LocalModule.provideConversationCache, calling it on every get()
 * and rejecting a null return with NullPointerException.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.cache.service.ConversationCache;

public final class LocalModule_ProvideConversationCacheFactory implements Factory<ConversationCache> {
  private final LocalModule module;

  public LocalModule_ProvideConversationCacheFactory(LocalModule module) {
    this.module = module;
  }

  @Override
  public ConversationCache get() {
    // Nothing is cached here, so whether callers share one cache depends on the module method or
    // on scoping applied outside this factory.
    return provideConversationCache(module);
  }

  public static LocalModule_ProvideConversationCacheFactory create(LocalModule module) {
    return new LocalModule_ProvideConversationCacheFactory(module);
  }

  public static ConversationCache provideConversationCache(LocalModule instance) {
    return Preconditions.checkNotNull(instance.provideConversationCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
