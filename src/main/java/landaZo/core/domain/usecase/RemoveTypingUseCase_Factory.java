/*
 * Supplies RemoveTypingUseCase objects to Dagger, each built with a ConversationTypingRepository
 * resolved from the stored provider when get() is called.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConversationTypingRepository;

public final class RemoveTypingUseCase_Factory implements Factory<RemoveTypingUseCase> {
  private final Provider<ConversationTypingRepository> conversationTypingRepositoryProvider;

  public RemoveTypingUseCase_Factory(
      Provider<ConversationTypingRepository> conversationTypingRepositoryProvider) {
    // A null provider is accepted here and only fails, with NullPointerException, on the first
    // get().
    this.conversationTypingRepositoryProvider = conversationTypingRepositoryProvider;
  }

  @Override
  public RemoveTypingUseCase get() {
    return newInstance(conversationTypingRepositoryProvider.get());
  }

  public static RemoveTypingUseCase_Factory create(
      Provider<ConversationTypingRepository> conversationTypingRepositoryProvider) {
    return new RemoveTypingUseCase_Factory(conversationTypingRepositoryProvider);
  }

  public static RemoveTypingUseCase newInstance(
      ConversationTypingRepository conversationTypingRepository) {
    // Lets callers with a repository in hand build the use case without any provider.
    return new RemoveTypingUseCase(conversationTypingRepository);
  }
}
