/*
 * Resolves ConversationRepository for injection. It takes a ConversationRepositoryImpl from
 * implProvider each time get() runs and lets CoreRepositoryModule.provideConversationRepository
 * return the interface value. The module and the provider come in through the constructor or
 * create and do not change afterwards.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.ConversationRepositoryImpl;
import landaZo.core.domain.repository.ConversationRepository;

public final class CoreRepositoryModule_ProvideConversationRepositoryFactory implements Factory<ConversationRepository> {
  private final CoreRepositoryModule module;

  private final Provider<ConversationRepositoryImpl> implProvider;

  public CoreRepositoryModule_ProvideConversationRepositoryFactory(CoreRepositoryModule module,
      Provider<ConversationRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ConversationRepository get() {
    // Resolving the implementation here keeps construction of the factory cheap. The
    // implementation is created or fetched only when a repository is requested.
    return provideNonNull(module, implProvider.get());
  }

  public static CoreRepositoryModule_ProvideConversationRepositoryFactory create(
      CoreRepositoryModule module, Provider<ConversationRepositoryImpl> implProvider) {
    return new CoreRepositoryModule_ProvideConversationRepositoryFactory(module, implProvider);
  }

  public static ConversationRepository provideNonNull(CoreRepositoryModule instance,
      ConversationRepositoryImpl impl) {
    // Guards against a null module result: provideConversationRepository must return an object,
    // otherwise a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideConversationRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
