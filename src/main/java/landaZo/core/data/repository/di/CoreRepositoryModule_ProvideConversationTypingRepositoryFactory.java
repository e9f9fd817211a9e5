/*
 * Builds a ConversationTypingRepository from a ConversationTypingLocalDataSource instead of from a
 * ready implementation class. Each get() takes the data source from sourceProvider and passes it
 * to CoreRepositoryModule.provideConversationTypingRepository, which returns the repository. The
 * static provideNonNull carries that step, so it can be reused with a data source obtained
 * elsewhere.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource;
import landaZo.core.domain.repository.ConversationTypingRepository;

public final class CoreRepositoryModule_ProvideConversationTypingRepositoryFactory implements Factory<ConversationTypingRepository> {
  private final CoreRepositoryModule module;

  /**
   * Unlike the other repository factories in this package, the dependency here is the local data
   * source itself. The module is responsible for wrapping it into a repository.
   */
  private final Provider<ConversationTypingLocalDataSource> sourceProvider;

  public CoreRepositoryModule_ProvideConversationTypingRepositoryFactory(
      CoreRepositoryModule module,
      Provider<ConversationTypingLocalDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ConversationTypingRepository get() {
    // The data source is resolved first and then handed to the module. Sharing of the source
    // between repositories depends on sourceProvider.
    return provideNonNull(module, sourceProvider.get());
  }

  public static CoreRepositoryModule_ProvideConversationTypingRepositoryFactory create(
      CoreRepositoryModule module,
      Provider<ConversationTypingLocalDataSource> sourceProvider) {
    return new CoreRepositoryModule_ProvideConversationTypingRepositoryFactory(module, sourceProvider);
  }

  public static ConversationTypingRepository provideNonNull(CoreRepositoryModule instance,
      ConversationTypingLocalDataSource source) {
    // If the module returns null for the given source, a NullPointerException with this message is
    // thrown instead.
    return Preconditions.checkNotNull(instance.provideConversationTypingRepository(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
