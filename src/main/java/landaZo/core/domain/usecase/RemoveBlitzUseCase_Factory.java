/*
 * Makes RemoveBlitzUseCase objects for Dagger around a ConversationTypingRepository taken from the
 * stored provider at each get().
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConversationTypingRepository;

public final class RemoveBlitzUseCase_Factory implements Factory<RemoveBlitzUseCase> {
  /**
   * RemoveTypingUseCase_Factory and GetTypingAvailabilityUseCase_Factory take the same provider
   * type. All three can draw on one repository if its binding returns a single instance.
   */
  private final Provider<ConversationTypingRepository> conversationTypingRepositoryProvider;

  public RemoveBlitzUseCase_Factory(
      Provider<ConversationTypingRepository> conversationTypingRepositoryProvider) {
    this.conversationTypingRepositoryProvider = conversationTypingRepositoryProvider;
  }

  @Override
  public RemoveBlitzUseCase get() {
    // Returns a new use case on every call.
    return newInstance(conversationTypingRepositoryProvider.get());
  }

  public static RemoveBlitzUseCase_Factory create(
      Provider<ConversationTypingRepository> conversationTypingRepositoryProvider) {
    return new RemoveBlitzUseCase_Factory(conversationTypingRepositoryProvider);
  }

  public static RemoveBlitzUseCase newInstance(
      ConversationTypingRepository conversationTypingRepository) {
    return new RemoveBlitzUseCase(conversationTypingRepository);
  }
}
