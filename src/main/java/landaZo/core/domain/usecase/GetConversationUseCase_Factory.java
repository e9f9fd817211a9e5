/*
 * Builds GetConversationUseCase from three repositories (conversation, comment and config). Each
 * is fetched through its provider when get() runs, and a new use case is constructed every time.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.CommentRepository;
import landaZo.core.domain.repository.ConfigRepository;
import landaZo.core.domain.repository.ConversationRepository;

public final class GetConversationUseCase_Factory implements Factory<GetConversationUseCase> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Providers are stored but not called here, so building the factory does not build any
   * repository.
   */
  public GetConversationUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetConversationUseCase get() {
    // Arguments are evaluated left to right: the conversation repository, then comment, then
    // config. An exception from one stops the later lookups.
    return newInstance(conversationRepositoryProvider.get(), commentRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static GetConversationUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new GetConversationUseCase_Factory(conversationRepositoryProvider, commentRepositoryProvider, configRepositoryProvider);
  }

  /**
   * The parameter order follows the use case constructor. Because all three types differ, passing
   * them in another order fails to compile.
   */
  public static GetConversationUseCase newInstance(
      ConversationRepository conversationRepository, CommentRepository commentRepository,
      ConfigRepository configRepository) {
    return new GetConversationUseCase(conversationRepository, commentRepository, configRepository);
  }
}
