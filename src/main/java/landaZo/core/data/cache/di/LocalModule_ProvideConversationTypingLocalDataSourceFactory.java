/*
 * Provides ConversationTypingLocalDataSource straight from LocalModule with no other dependencies.
 * get() forwards to the static helper, which calls the module and throws NullPointerException with
 * a fixed message if the module returns null.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource;

public final class LocalModule_ProvideConversationTypingLocalDataSourceFactory implements Factory<ConversationTypingLocalDataSource> {
  private final LocalModule module;

  public LocalModule_ProvideConversationTypingLocalDataSourceFactory(LocalModule module) {
    this.module = module;
  }

  @Override
  public ConversationTypingLocalDataSource get() {
    return provideConversationTypingLocalDataSource(module);
  }

  public static LocalModule_ProvideConversationTypingLocalDataSourceFactory create(
      LocalModule module) {
    return new LocalModule_ProvideConversationTypingLocalDataSourceFactory(module);
  }

  public static ConversationTypingLocalDataSource provideConversationTypingLocalDataSource(
      LocalModule instance) {
    // The module method runs on every call; this factory keeps no reference to earlier results.
    return Preconditions.checkNotNull(instance.provideConversationTypingLocalDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
