/*
 * Creates GetTypingAvailabilityUseCase objects for Dagger from a ConversationTypingRepository
 * provider and a GetConfigUseCase provider. get() reads both providers and hands the results to
 * newInstance. create and the public constructor build the factory itself, while newInstance lets
 * callers pass ready-made dependencies with no providers at all.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConversationTypingRepository;

public final class GetTypingAvailabilityUseCase_Factory implements Factory<GetTypingAvailabilityUseCase> {
  private final Provider<ConversationTypingRepository> conversationTypingRepositoryProvider;

  /**
   * The dependency here is another use case rather than a repository. Its provider's binding
   * decides whether each get() receives a fresh or a shared GetConfigUseCase.
   */
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public GetTypingAvailabilityUseCase_Factory(
      Provider<ConversationTypingRepository> conversationTypingRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.conversationTypingRepositoryProvider = conversationTypingRepositoryProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public GetTypingAvailabilityUseCase get() {
    // Each call builds a new GetTypingAvailabilityUseCase; nothing is cached in this class.
    return newInstance(conversationTypingRepositoryProvider.get(), getConfigUseCaseProvider.get());
  }

  public static GetTypingAvailabilityUseCase_Factory create(
      Provider<ConversationTypingRepository> conversationTypingRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new GetTypingAvailabilityUseCase_Factory(conversationTypingRepositoryProvider, getConfigUseCaseProvider);
  }

  public static GetTypingAvailabilityUseCase newInstance(
      ConversationTypingRepository conversationTypingRepository, GetConfigUseCase getConfigUseCase) {
    return new GetTypingAvailabilityUseCase(conversationTypingRepository, getConfigUseCase);
  }
}
