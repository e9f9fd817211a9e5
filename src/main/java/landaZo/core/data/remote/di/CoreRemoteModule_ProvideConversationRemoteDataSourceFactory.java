/*
 * Supplies ConversationRemoteDataSource to Dagger. Each get() asks implProvider for a
 * ConversationRemoteDataSourceImpl, passes it to
 * CoreRemoteModule.provideConversationRemoteDataSource, and verifies the returned value is
 * non-null. The module and provider are set once in the constructor and used unchanged afterwards.
 * The static proxy covers the module call and check for callers that already have an impl.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.ConversationRemoteDataSourceImpl;
import landaZo.core.data.source.conversation.ConversationRemoteDataSource;

public final class CoreRemoteModule_ProvideConversationRemoteDataSourceFactory implements Factory<ConversationRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<ConversationRemoteDataSourceImpl> implProvider;

  public CoreRemoteModule_ProvideConversationRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<ConversationRemoteDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ConversationRemoteDataSource get() {
    // Provider lookup precedes the module call, so any failure building the impl stops the request
    // before the module is involved.
    return proxyProvideConversationRemoteDataSource(module, implProvider.get());
  }

  public static CoreRemoteModule_ProvideConversationRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<ConversationRemoteDataSourceImpl> implProvider) {
    return new CoreRemoteModule_ProvideConversationRemoteDataSourceFactory(module, implProvider);
  }

  public static ConversationRemoteDataSource proxyProvideConversationRemoteDataSource(
      CoreRemoteModule instance, ConversationRemoteDataSourceImpl impl) {
    // Rejects a null module result with NullPointerException and the quoted text, rather than
    // letting null reach whatever depends on this binding.
    return Preconditions.checkNotNull(instance.provideConversationRemoteDataSource(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
